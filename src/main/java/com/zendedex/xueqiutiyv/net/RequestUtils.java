/*
 * Turns each backend call into a one-shot request. Every method gets the service from
 * RServices.get(), calls one endpoint with the caller's arguments, and subscribes the supplied
 * observer, which is the only way results and errors come back. Every method except bindWX applies
 * RxHelper.observableIO2Main(context), so threading and context handling are set in one shared
 * place; bindWX sets Schedulers.io() and AndroidSchedulers.mainThread() directly. The class keeps
 * no state: getNormalDetail and getNormalWithdrawList read the stored user id through DataUtils,
 * and getNormalWithdrawList fixes a page size of 20. No call order is required, but each
 * observer's type argument must match the response type of its endpoint.
 */
package com.zendedex.xueqiutiyv.net;

import android.content.Context;

import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BarDetailBean;
import com.zendedex.xueqiutiyv.bean.BarRelationMatchBean;
import com.zendedex.xueqiutiyv.bean.BindWxInfo;
import com.zendedex.xueqiutiyv.bean.CanGuessData;
import com.zendedex.xueqiutiyv.bean.CheckRelevanceMatchBean;
import com.zendedex.xueqiutiyv.bean.CouponBean;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.zendedex.xueqiutiyv.bean.ForecastList;
import com.zendedex.xueqiutiyv.bean.ForecastRequestBody;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.GiftShowBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.bean.GuessRecord;
import com.zendedex.xueqiutiyv.bean.GuessTop;
import com.zendedex.xueqiutiyv.bean.HotMatchInfoBean;
import com.zendedex.xueqiutiyv.bean.InviteListMo;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.MyForecastRequestBody;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.NormalAccountIncome;
import com.zendedex.xueqiutiyv.bean.NormalDetail;
import com.zendedex.xueqiutiyv.bean.NormalWithdraw;
import com.zendedex.xueqiutiyv.bean.OrderDetailListBean;
import com.zendedex.xueqiutiyv.bean.OrderInfo;
import com.zendedex.xueqiutiyv.bean.PayOrderInfo;
import com.zendedex.xueqiutiyv.bean.PayTypeBean;
import com.zendedex.xueqiutiyv.bean.PresentedBean;
import com.zendedex.xueqiutiyv.bean.PurchaseCouponBean;
import com.zendedex.xueqiutiyv.bean.ResultOrderInfo;
import com.zendedex.xueqiutiyv.bean.ScanInfo;
import com.zendedex.xueqiutiyv.bean.ScanInfoData;
import com.zendedex.xueqiutiyv.bean.ShareBody;
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean;
import com.zendedex.xueqiutiyv.bean.StatisticsBean;
import com.zendedex.xueqiutiyv.bean.SubmitOrderBean;
import com.zendedex.xueqiutiyv.bean.UpdateVersionInfo;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.bean.UserInfoBean;
import com.zendedex.xueqiutiyv.config.DataUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Has only static methods and no fields, so it is used without an instance. Every method returns
 * void, so the observer passed in is the caller's only handle on a request.
 */
public class RequestUtils {

    /**
     * The type value is the only argument rxGetListNew receives. The observer gets the parsed list
     * of NewBean after it passes through the shared transformer.
     */
    public static void getListNew(Context context, int type, BaseObserver<List<NewBean>> observer) {
        RServices.get().rxGetListNew(type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The body map goes to rxGetChatTask exactly as the caller built it. No keys are added or
     * checked here, so a missing field only shows up in the server's reply.
     */
    public static void getListChat(Context context, Map<String, String> body, BaseObserver<List<MsgBean>> observer) {
        RServices.get().rxGetChatTask(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    // 获取比赛直播地址
    public static void getMatchLiveUrl(Context context, Map<String, String> map, BaseObserver<List<LiveBean.Data>> observer) {
        // The observer is typed to the inner LiveBean.Data list rather than the whole LiveBean, so
        // the endpoint's declared result must already be that list.
        RServices.get().getMatchLiveUrl(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes Map<String, Object>, unlike the String-only maps of its neighbours, so values such as
     * numbers can be put in the map without first converting them to text.
     */
    public static void hotMatchList(Context context, Map<String, Object> map, BaseObserver<List<HotMatchInfoBean>> observer) {
        RServices.get().hotMatchList(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * This is the only method here that takes a LoadingObserver, and its result is typed as plain
     * Object. Any reading of the reply's payload is left to that observer.
     */
    public static void relevanceMatch(Context context, Map<String, String> map, LoadingObserver<Object> observer) {
        RServices.get().relevanceMatch(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Delivers the same CheckRelevanceMatchBean type as relevanceMatchList below, but builds the
     * request from a parameter map instead of a single bar id.
     */
    public static void checkRelevanceMatch(Context context, Map<String, String> map, BaseObserver<CheckRelevanceMatchBean> observer) {
        RServices.get().checkRelevanceMatch(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The barId string is forwarded unchanged as the endpoint's only argument.
     */
    public static void relevanceMatchList(Context context, String barId, BaseObserver<CheckRelevanceMatchBean> observer) {
        RServices.get().relevanceMatchList(barId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The search values travel in an Object-valued map. The observer receives a list of
     * GbBarBean.Data entries, not the outer GbBarBean.
     */
    public static void fuzzySearch(Context context, Map<String, Object> map, BaseObserver<List<GbBarBean.Data>> observer) {
        RServices.get().fuzzySearch(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The userId is passed as given. Whether the user counts as a first-order user is decided from
     * the FirstOrderData the observer receives.
     */
    public static void checkIsFirstOrderUser(Context context, String userId, BaseObserver<FirstOrderData> observer) {
        RServices.get().checkIsFirstOrderUser(userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * A single barId string selects the bar, and the full BarDetailBean comes back through the
     * observer.
     */
    public static void getBarDetail(Context context, String barId, BaseObserver<BarDetailBean> observer) {
        RServices.get().getBarDetail(barId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Both userId and the integer status are forwarded without checks, so any filtering by status
     * depends entirely on the value the caller picks.
     */
    public static void getCouponList(Context context, String userId, int status, BaseObserver<CouponBean> observer) {
        RServices.get().getCouponList(userId, status)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * sourceId and purpose go through unchanged; no defaults or bounds are applied here.
     */
    public static void getPurchaseCouponList(Context context, String userId, int sourceId, int purpose, BaseObserver<PurchaseCouponBean> observer) {
        RServices.get().getPurchaseCouponList(userId, sourceId, purpose)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * matchType is the only argument. The observer receives a list of BarRelationMatchBean, one
     * entry per item in the response.
     */
    public static void getMatchRelevanceBarList(Context context, int matchType, BaseObserver<List<BarRelationMatchBean>> observer) {
        RServices.get().getMatchRelevanceBarList(matchType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Needs nothing beyond the context and the observer. The list of PayTypeBean comes straight
     * from getPayMethods.
     */
    public static void getPayMethods(Context context, BaseObserver<List<PayTypeBean>> observer) {
        RServices.get().getPayMethods()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The whole SubmitOrderBean is sent as one object, and the outcome arrives as a
     * ResultOrderInfo.
     */
    public static void submitOrder(Context context, SubmitOrderBean bodyMsg, BaseObserver<ResultOrderInfo> observer) {
        RServices.get().submitOrder(bodyMsg)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The orderId string is passed through unchanged to getOrderInfo.
     */
    public static void getOrderInfo(Context context, String orderId, BaseObserver<OrderInfo> observer) {
        RServices.get().getOrderInfo(orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * The asset summary for the given userId arrives as a UserAssetBean.
     */
    public static void getUserAsset(Context context, String userId, BaseObserver<UserAssetBean> observer) {
        RServices.get().getUserAsset(userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes a raw Map, so the compiler does not check its key and value types. Wrong entries only
     * fail at run time or on the server.
     */
    public static void newBuy(Context context, Map map, BaseObserver<PayOrderInfo> observer) {
        RServices.get().newBuy(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Also takes a raw Map and delivers a BindWxInfo.
     */
    public static void bindWX(Context context, Map map,  BaseObserver<BindWxInfo> observer){
        // Unlike the other methods, this chain does not go through RxHelper.observableIO2Main. The
        // request is subscribed on the RxJava io scheduler and its results are delivered on the
        // Android main thread, as set by the two calls that follow.
        RServices.get().rxBindWX(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Raw Map input, as in bindWX and newBuy. The updated UserInfoBean is returned through the
     * observer.
     */
    public static void rxPostUserInfo(Context context, Map map,  BaseObserver<UserInfoBean> observer){
        RServices.get().rxPostUserInfo(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes no request parameters. The observer receives a single GiftShowBean.
     */
    public static void getGiftList(Context context, BaseObserver<GiftShowBean> observer) {
        RServices.get().getGiftList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Two-argument form; see the overload below that also takes shareResource.
     */
    public static void getScanInfo(Context context, String userId, BaseObserver<ScanInfo> observer) {
        RServices.get().getScanInfo(userId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * This overload also takes shareResource and calls getScanInfo2, so its observer gets ScanInfoData
     * instead of the ScanInfo from the two-argument form.
     */
    public static void getScanInfo(Context context, String userId, int shareResource, BaseObserver<ScanInfoData> observer) {
        RServices.get().getScanInfo2(userId,shareResource).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * receiveIds is sent as one String without any parsing or splitting here.
     */
    public static void getPresentedList(Context context, String receiveIds, BaseObserver<List<PresentedBean>> observer) {
        RServices.get().getPresentedList(receiveIds)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * The feedback map is posted as given, and the server's result is delivered as an Integer.
     */
    public static void feedBack(Context context, Map<String, String> map, BaseObserver<Integer> observer) {
        RServices.get().feedBack(map)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Reports the payment result for orderId as a plain String, so the observer has to read that
     * string itself.
     */
    public static void queryOrderPayResult(Context context, String orderId, BaseObserver<String> observer) {
        RServices.get().queryOrderPayResult(orderId)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * recommendId is passed as a ready-made String, so the caller must build it in the form
     * getOrderDetailList expects.
     */
    public static void getOrderDetailList(Context context, String recommendId, BaseObserver<List<OrderDetailListBean>> observer) {
        RServices.get().getOrderDetailList(recommendId)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * The map is forwarded unchanged, and a list of BaMatchBean is returned.
     */
    public static void getTodayBaMatchList(Context context, Map<String, String> map, BaseObserver<List<BaMatchBean>> observer) {
        RServices.get().getTodayBaMatchList(map)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Calls the endpoint named getRxBarInfo. The observer receives GbBarSettingBean.Data, not the
     * outer bean.
     */
    public static void getBarInfo(Context context, Map<String, String> map, BaseObserver<GbBarSettingBean.Data> observer) {
        RServices.get().getRxBarInfo(map)
                .compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /*********************************************预测**************************************************************************************/

    public static void canForecast(Context context, String matchId, String sourceId, BaseObserver<ForecastInfo> observer) {
        // matchId and sourceId are both passed as strings, unchanged.
        RServices.get().canForecast(matchId, sourceId).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Takes no arguments. How many forecasts remain is carried in the CanGuessData result.
     */
    public static void getForecastTimes(Context context, BaseObserver<CanGuessData> observer) {
        RServices.get().getForecastTimes().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Shares the GuessMatchList result type with getGuessMatchListMatchId below. The two differ
     * only in which endpoint they call, and neither takes any parameters.
     */
    public static void getGuessMatchList(Context context, BaseObserver<GuessMatchList> observer) {
        RServices.get().getGuessMatchList().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Calls getGuessMatchListMatchId on the service and gets back a GuessMatchList.
     */
    public static void getGuessMatchListMatchId(Context context, BaseObserver<GuessMatchList> observer) {
        RServices.get().getGuessMatchListMatchId().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * The forecast is sent as a whole ForecastRequestBody object, and the reply is an Integer.
     */
    public static void postForecast(Context context, ForecastRequestBody requestBody, BaseObserver<Integer> observer) {
        RServices.get().postForecast(requestBody).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Posts a ShareBody and also receives an Integer, the same result type as postForecast.
     */
    public static void shareForForecast(Context context, ShareBody requestBody, BaseObserver<Integer> observer) {
        RServices.get().shareForForecast(requestBody).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Unlike the map-based calls, the query here is a typed MyForecastRequestBody object. The
     * result is a ForecastList.
     */
    public static void getForecastList(Context context, MyForecastRequestBody requestBody, BaseObserver<ForecastList> observer) {
        RServices.get().getForecastList(requestBody).compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Takes no parameters and delivers a GuessRecord.
     */
    public static void getGuessRecord(Context context, BaseObserver<GuessRecord> observer) {
        RServices.get().getGuessRecord().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /**
     * Takes no parameters and delivers a GuessTop.
     */
    public static void getGuessTop(Context context, BaseObserver<GuessTop> observer) {
        RServices.get().getGuessTop().compose(RxHelper.observableIO2Main(context)).subscribe(observer);
    }

    /*********************************************End**************************************************************************************/

    /*********************************************App Update Start**************************************************************************************/
    public static void getUpdateInfo(Context context, BaseObserver<UpdateVersionInfo> observer) {
        // The literal "product_xq" has "product_" removed, so "xq" is the only value getUpdateInfo
        // receives. To change that key, edit the literal string.
        RServices.get().getUpdateInfo("product_xq".replace("product_", ""))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /*********************************************App Update END**************************************************************************************/


    /*********************************************用户采集 Start**************************************************************************************/

    public static void getTraceCheck(Context context, Map<String, String> map, BaseObserver<SliderVerifyBean> observer) {
        // The collected values go in the map unchanged. The observer receives the SliderVerifyBean
        // from getTraceCheck.
        RServices.get().getTraceCheck(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getSlideAction(Context context, Map<String, String> map, BaseObserver<UserBean.Data> observer) {
        // Calls getSlideAction with the caller's map and delivers UserBean.Data rather than the
        // whole UserBean.
        RServices.get().getSlideAction(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /*********************************************用户采集 END**************************************************************************************/


    /*********************************************普通版接口 Start**************************************************************************************/

    public static void getNormalDetail(Context context, BaseObserver<NormalDetail> observer) {
        // The user id is not a parameter. It is read through DataUtils under the key "USERID" at
        // call time, so it must already be stored before this runs.
        RServices.get().getNormalDetail(DataUtils.getData(context, "USERID"))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getNormalWithdrawList(Context context, int page, BaseObserver<List<NormalWithdraw>> observer) {
        // The user id comes from the "USERID" entry, and the page size is fixed at 20. For
        // example, page 3 asks the endpoint for page 3 with size 20, and callers cannot change the
        // size.
        RServices.get().getNormalWithdrawList(DataUtils.getData(context, "USERID"), page, 20)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getNormalAccountIncomeList(Context context, Map<String, Object> map, BaseObserver<NormalAccountIncome> observer) {
        // Unlike getNormalWithdrawList, this takes a caller-built Object-valued map, so paging and
        // the user id must go into the map by hand.
        RServices.get().getNormalAccountIncomeList(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void withdrawal(Context context, Map<String, String> map, BaseObserver<String> observer) {
        // The withdrawal request map is posted unchanged, and the result arrives as a String.
        RServices.get().withdrawal(map)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getInviteListDetail(Context context, String userId, BaseObserver<List<InviteListMo>> observer) {
        // userId is passed explicitly here rather than read from DataUtils. The invite entries
        // come back as a list of InviteListMo.
        RServices.get().getInviteListDetail(userId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void postNewVersionDetail(Context context, StatisticsBean body, BaseObserver<String> observer) {
        // Posts the whole StatisticsBean object and delivers a String reply.
        RServices.get().postNewVersionDetail(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /*********************************************普通版接口 End**************************************************************************************/
}
