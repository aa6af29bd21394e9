/*
 * Wraps xUtils HTTP calls and binds each reply to the screen that asked for it. isNetworkAvailable
 * reports whether the system has an active network. postJson and postMultipart pack the JSON text
 * with CommonUtil.packPayload into a single "param" field and post it; postMultipart also attaches
 * files, and getFile downloads to a path. The remaining static methods are thin wrappers. Each
 * picks one of these calls and creates a callback class bound to the calling activity or fragment,
 * so the reply reaches that page through the callback. Requests run asynchronously, and the void
 * wrappers do not return the Cancelable.
 */
package com.evrozo.meet.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.nurse.NewOrderActivity;
import com.evrozo.meet.nurse.NurseInformationActivity;
import com.evrozo.meet.nurse.OrderSetActivity;
import com.evrozo.meet.nurse.OrderTakeActivity;
import com.evrozo.meet.nurse.fragment.IndexFragment;
import com.evrozo.meet.nurse.fragment.NurseFragme;
import com.evrozo.meet.nurse.fragment.NurseOrderFragment;
import com.evrozo.meet.ui.BalancePaymentsActivity;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.ui.DialogActivity;
import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.ui.LoginActivity;
import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.user.ConfirmOrderActivity;
import com.evrozo.meet.user.LocationActivity;
import com.evrozo.meet.user.MyInformationActivity;
import com.evrozo.meet.user.MyReviewsActivity;
import com.evrozo.meet.user.OrderDetailActivity;
import com.evrozo.meet.user.PatientFilesActivity;
import com.evrozo.meet.user.PatientInformationActivity;
import com.evrozo.meet.user.ReviewActivity;
import com.evrozo.meet.user.SelectHospitalActivity;
import com.evrozo.meet.user.SelectPatientActivity;
import com.evrozo.meet.user.ServiceActivity;
import com.evrozo.meet.user.WaitOrderActivity;
import com.evrozo.meet.user.WaitPayActivity;
import com.evrozo.meet.user.fragment.HomeFragment;
import com.evrozo.meet.user.fragment.OrderFragment;
import com.evrozo.meet.user.fragment.UserFragme;

import java.io.File;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * <p>HTTP请求封装类</p>
 */
public class HttpRequests {

    /**
     * 检查网络是否可用
     *
     * @return True--网络可用
     */
    public static boolean isNetworkAvailable() {
        // getSystemService returns Object, so the cast is needed. The application context is used,
        // so no activity reference is required.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.
                getContext().
                getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that is the only
        // case reported as unavailable.
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        return nInfo != null;
    }

    /**
     * Posts json to url after packing it with CommonUtil.packPayload and returns the request's
     * Cancelable. T is the reply type that xUtils delivers to the callback.
     */
    public static <T> Callback.Cancelable postJson(
            final String url,
            final String json,
            final Callback.CommonCallback<T> callback) {
        // The separator and the next two lines log the raw JSON and the URL with the packed
        // payload shown in query form, for tracing requests in the log.
        AppLogger.log("***********");
        AppLogger.log("json=" + json);
        AppLogger.log(url + "?param=" + CommonUtil.packPayload(json));
        // RequestParams carries the URL. The packed text is added below under the name "param",
        // the only field this request sets.
        RequestParams params = new RequestParams(url);
        params.addParameter("param", CommonUtil.packPayload(json));
        // The post is asynchronous: this returns at once, and the callback gets the reply or the
        // error later.
        return org.xutils.x.http().post(params, callback);

    }

    /**
     * Downloads url to the file path savePath. The callback gets the result.
     */
    public static <T> Callback.Cancelable getFile(
            final String url,
            final Map<String, Object> paramMap,
            final String savePath,
            final Callback.CommonCallback<T> callback) {
        RequestParams params = new RequestParams(url);
        // With auto-resume off, a partly downloaded file is not continued and the download starts
        // over.
        params.setAutoResume(false);
        // The response body is saved at savePath.
        params.setSaveFilePath(savePath);
        Callback.Cancelable cancelable = org.xutils.x.http()
                .get(params, callback);
        return cancelable;
    }

    /**
     * Like postJson, but the body also carries files: json is packed into "param" and each map
     * entry becomes a file part named by its key. A null map sends only "param", and auto-resume
     * is turned off as in getFile.
     */
    public static <T> Callback.Cancelable postMultipart(
            final String url,
            final String json,
            final Map<String, File> files,
            final Callback.CommonCallback<T> callback) {
        // Only the raw JSON is logged here, not the URL or the packed payload.
        AppLogger.log("json=" + json);
        RequestParams params = new RequestParams(url);
        params.addParameter("param", CommonUtil.packPayload(json));
        if (files != null) {
            for (Map.Entry<String, File> f : files.entrySet()) {
                // Each key becomes the part name of its file, so a Map cannot carry two files
                // under the same name.
                params.addBodyParameter(f.getKey(), f.getValue());
            }
        }
        params.setAutoResume(false);
        return org.xutils.x.http().post(params, callback);
    }

    /**
     * 获取广告
     *
     * @param activity--上下文
     * @param url--地址
     * @param json--发送数据
     */
    public static void loadAds(
            final Activity activity,
            final String url,
            final String json) {
        // Sends to ApiUrls.adUrl with an AdCallback, which writes the result into the "config"
        // preferences; no page is called back.
        postJson(ApiUrls.adUrl, json, new AdCallback());
    }

    /**
     * 请求验证码
     *
     * @param activity--登录页面
     * @param url--地址
     * @param json--JSON数据
     */
    public static void requestVerifyCode(
            final LoginActivity activity,
            final String url,
            final String json) {
        // LoginVerifyCallback passes the unpacked reply to the login page's
        // handleInviteVisibility.
        postJson(url, json, new LoginVerifyCallback(activity));
    }

    /**
     * Sends the login request. The reply goes to a LoginDataCallback bound to the same login page
     * that requests the verification code.
     */
    public static void requestLogin(
            final LoginActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new LoginDataCallback(activity));
    }

    /**
     * Usable from any BaseActivity subclass; the reply comes back through BaseActivityCallback.
     */
    public static void requestBaseData(
            final BaseActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new BaseActivityCallback(activity));
    }

    public static void requestVersion(
            final BaseActivity activity,
            final String url,
            final String json) {
        // VersionCallback hands the unpacked reply to the page's update check.
        postJson(url, json, new VersionCallback(activity));
    }

    /**
     * Called with the login page rather than a home screen; HomeDataCallback receives the reply.
     */
    public static void requestUserHomeData(
            final LoginActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new HomeDataCallback(activity));
    }

    /**
     * loadType is handed to UserIndexCallback together with the fragment, so the reply can be
     * handled according to the kind of load that started it.
     */
    public static void requestHomeData(
            final HomeFragment fragment,
            final String url,
            final String json, final int loadType) {
        postJson(url, json, new UserIndexCallback(loadType,fragment));
    }

    /**
     * No JSON is supplied (null is passed); LocationQueryCallback receives the reply.
     */
    public static void requestLocation(
            final LocationActivity activity, final String url) {
        postJson(url, null, new LocationQueryCallback(activity));
    }

    public static void requestLocationSuggestions(
            final LocationActivity activity,
            final String url) {
        // Passes null as the json. LocationSuggestionCallback receives the reply.
        postJson(url, null, new LocationSuggestionCallback(activity));
    }

    /**
     * The personal information page gets the reply through PersonalInfoCallback.
     */
    public static void requestMyInfo(
            final MyInformationActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new PersonalInfoCallback(activity));
    }

    /**
     * 上传头像(用户)
     *
     * @param fragment--用户中心
     * @param url--地址
     * @param json--JSON数据
     * @param files--文件集合
     */
    public static void uploadUserAvatar(
            final UserFragme fragment,
            final String url,
            final String json,
            final Map<String, File> files) {
        // Multipart upload, with the files attached as parts next to the packed json.
        // AvatarUploadUserCallback routes success to handleUploadResponse and a network error to
        // showUploadFailure.
        postMultipart(url, json, files, new AvatarUploadUserCallback(fragment));
    }

    /**
     * 上传头像(护士)
     *
     * @param fragment--护士中心
     * @param url--地址
     * @param json--JSON数据
     * @param files--文件集合
     */
    public static void uploadNurseAvatar(
            final NurseFragme fragment,
            final String url,
            final String json,
            final Map<String, File> files) {
        // Nurse counterpart of uploadUserAvatar. AvatarUploadNurseCallback routes success to
        // handleUploadResponse and a network error to showUploadFailed.
        postMultipart(url, json, files, new AvatarUploadNurseCallback(fragment));
    }

    /**
     * 查询我的档案
     *
     * @param activity--我的档案页面
     * @param url--地址
     * @param json--json格式字符串
     */
    public static void requestPatientFiles(
            final PatientFilesActivity activity,
            final String url,
            final String json) {
        // PatientFilesCallback hands the unpacked list to onPatientsLoaded and calls showErrorView
        // on a network error.
        postJson(url, json, new PatientFilesCallback(activity));
    }

    /**
     * 选择患者
     *
     * @param activity--选择患者页面
     * @param url--地址
     * @param json--json格式字符串
     */
    public static void requestSelectPatient(
            final SelectPatientActivity activity,
            final String url,
            final String json) {
        // SelectPatientCallback uses the same method names, onPatientsLoaded and showErrorView,
        // but on SelectPatientActivity.
        postJson(url, json, new SelectPatientCallback(activity));
    }

    /**
     * 录入患者信息
     *
     * @param activity--录入页面
     * @param url--地址
     * @param json--JSON字符串
     */
    public static void requestPatientInfo(
            final PatientInformationActivity activity,
            final String url,
            final String json) {
        // On success PatientInfoEntryCallback passes the unpacked reply to onSubmitResult; on a
        // network error it calls onRequestFailed.
        postJson(url, json, new PatientInfoEntryCallback(activity));
    }

    /**
     * 设置默认档案
     *
     * @param activity--档案主页面
     * @param url--地址
     * @param json--JSON数据
     */
    public static void requestDefaultPatient(
            final PatientFilesActivity activity,
            final String url,
            final String json) {
        // DefaultPatientCallback routes the reply to onDefaultPatientSet on the same files page
        // that requestPatientFiles serves.
        postJson(url, json, new DefaultPatientCallback(activity));
    }

    /**
     * 删除指定档案
     *
     * @param activity--档案删除页面
     * @param url--地址
     * @param json--输入数据
     * @param choice--患者是否为默认患者
     */
    public static void requestDeletePatient(
            final PatientFilesActivity activity,
            final String url,
            final String json,
            final String choice) {
        // choice (whether the deleted patient was the default one) is kept by the callback and
        // returned with the reply.
        postJson(url, json, new DeletePatientCallback(activity, choice));
    }

    /**
     * 查询订单
     *
     * @param fragment--订单页面
     * @param url--地址
     * @param json--JSON格式字符串
     */
    public static void requestUserOrders(
            final OrderFragment fragment,
            final String url,
            final String json) {
        // UserOrderCallback forwards the reply to handleOrdersResponse, or calls showNetworkError
        // on a network error.
        postJson(url, json, new UserOrderCallback(fragment));

    }

    /**
     * 查询护士订单
     *
     * @param fragment--订单页面
     * @param url--地址
     * @param json--JSON格式字符串
     */
    public static void requestNurseOrders(
            final NurseOrderFragment fragment,
            final String url,
            final String json) {
        // NurseOrderCallback has the same shape as UserOrderCallback but is bound to the nurse
        // order fragment.
        postJson(url, json, new NurseOrderCallback(fragment));
    }

    /**
     * 意见反馈
     *
     * @param activity-当前页面
     * @param url--地址
     * @param json--输入参数JSON
     */
    public static void submitFeedback(
            final FeedbackActivity activity,
            final String url,
            final String json) {
        // FeedbackCallback forwards the unpacked reply to the page's handleResponse.
        postJson(url, json, new FeedbackCallback(activity));
    }

    /**
     * 查询推荐人
     *
     * @param activity--码信息页面
     * @param url--地址
     * @param json--JSON输入数据
     */
    public static void requestInviteCode(
            final MyCodeActivity activity,
            final String url,
            final String json) {
        // InviteCodeCallback forwards the reply to handleRecommendResponse; it has no page-level
        // error handling.
        postJson(url, json, new InviteCodeCallback(activity));
    }

    /**
     * 查询我的评价
     *
     * @param activity--评价列表页
     * @param url--地址
     * @param json--JSON字符串
     */
    public static void requestMyReviews(
            final MyReviewsActivity activity,
            final String url,
            final String json) {
        // MyReviewsCallback forwards the reply to onReviewsLoaded, or calls showErrorView on a
        // network error.
        postJson(url, json, new MyReviewsCallback(activity));
    }

    /**
     * 查询我的积分
     *
     * @param activity--积分页面
     * @param url--地址
     * @param json--JSON字符串
     */
    public static void requestMyPoints(
            final MyPointsActivity activity,
            final String url,
            final String json) {
        // MyPointsCallback forwards the reply to handlePointsResponse, or calls showError on a
        // network error.
        postJson(url, json, new MyPointsCallback(activity));
    }

    /**
     * 查询我的钱包
     *
     * @param activity--钱包页面
     * @param url--地址
     * @param json--json字符串
     */
    public static void requestMyWallet(
            final MyWalletActivity activity,
            final String url,
            final String json) {
        // MyWalletCallback forwards the reply to handleAccountResponse or calls showError.
        // requestWithdraw below uses the same page with a different callback.
        postJson(url, json, new MyWalletCallback(activity));
    }

    public static void requestWithdraw(
            final MyWalletActivity activity,
            final String url,
            final String json) {
        // The reply goes to WithdrawCallback, bound to the same wallet page.
        postJson(url, json, new WithdrawCallback(activity));
    }

    /**
     * BalanceDetailCallback receives the reply for the balance payments page.
     */
    public static void requestBalancePayments(
            final BalancePaymentsActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new BalanceDetailCallback(activity));
    }

    /**
     * The order detail page is also the target of cancelOrder and completeOrder, each with its own
     * callback class.
     */
    public static void requestOrderDetail(
            final OrderDetailActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new OrderDetailCallback(activity));
    }

    /**
     * Loads data for the review page. submitReview sends the review itself through
     * ReviewSubmitCallback.
     */
    public static void requestReviewTags(
            final ReviewActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new ReviewTagCallback(activity));
    }

    /**
     * ServiceActivity issues two lookups: this one uses ServiceItemCallback and
     * requestServiceTimes uses ServiceTimeCallback, so each reply comes back through its own
     * class.
     */
    public static void requestServices(
            final ServiceActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new ServiceItemCallback(activity));
    }

    /**
     * The reply is handled by ServiceTimeCallback on the same service page.
     */
    public static void requestServiceTimes(
            final ServiceActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new ServiceTimeCallback(activity));
    }

    /**
     * The select-hospital page issues three requests (hospital list, areas and search), each with
     * a distinct callback class.
     */
    public static void requestHospitals(
            final SelectHospitalActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new HospitalListCallback(activity));
    }

    /**
     * The areas reply goes to RegionListCallback.
     */
    public static void requestAreas(
            final SelectHospitalActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new RegionListCallback(activity));
    }

    /**
     * The search reply goes to HospitalSelectCallback, separate from the plain list that
     * requestHospitals loads.
     */
    public static void searchHospitals(
            final SelectHospitalActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new HospitalSelectCallback(activity));
    }

    /**
     * WaitOrderStatusCallback receives the reply; cancelWaitOrder cancels from the same page.
     */
    public static void requestWaitOrders(
            final WaitOrderActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new WaitOrderStatusCallback(activity));
    }

    /**
     * WaitPayStatusCallback receives the reply; cancelWaitPay and requestPayInfo target the same
     * page.
     */
    public static void requestWaitPay(
            final WaitPayActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new WaitPayStatusCallback(activity));
    }

    /**
     * The confirm-order page: this request and submitPhysicalOrder share the page but use
     * ConfirmOrderCallback and BodyCheckOrderCallback.
     */
    public static void requestConfirmOrder(
            final ConfirmOrderActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new ConfirmOrderCallback(activity));
    }

    public static void submitPhysicalOrder(
            final ConfirmOrderActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new BodyCheckOrderCallback(activity));
    }

    /**
     * The reply is handled by ReviewSubmitCallback.
     */
    public static void submitReview(
            final ReviewActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new ReviewSubmitCallback(activity));
    }

    /**
     * CancelOrderCallback receives the reply on the waiting-order page.
     */
    public static void cancelWaitOrder(
            final WaitOrderActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new CancelOrderCallback(activity));
    }

    /**
     * CancelPayCallback receives the reply on the waiting-payment page.
     */
    public static void cancelWaitPay(
            final WaitPayActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new CancelPayCallback(activity));
    }

    /**
     * CancelOrderDetailCallback receives the reply on the order detail page.
     */
    public static void cancelOrder(
            final OrderDetailActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new CancelOrderDetailCallback(activity));
    }

    /**
     * CompleteOrderCallback receives the reply on the order detail page.
     */
    public static void completeOrder(
            final OrderDetailActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new CompleteOrderCallback(activity));
    }

    /**
     * PaymentStringCallback receives the reply on the waiting-payment page.
     */
    public static void requestPayInfo(
            final WaitPayActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new PaymentStringCallback(activity));
    }

    /**
     * Nurse counterpart of requestUserHomeData, also called with the login page.
     */
    public static void requestNurseHomeData(
            final LoginActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new NurseHomeDataCallback(activity));
    }

    /**
     * loadType travels with the fragment into NurseIndexCallback, as in requestHomeData.
     */
    public static void requestIndexData(
            final IndexFragment fragment,
            final String url,
            final String json, final int loadType) {
        postJson(url, json, new NurseIndexCallback(loadType,fragment));
    }

    /**
     * Loads nurse information. uploadNurseInfo sends files for the same page through
     * QualificationCallback.
     */
    public static void requestNurseInfo(
            final NurseInformationActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new NurseCertCallback(activity));
    }

    /**
     * The reply goes to NurseFragmentCallback; the same fragment type gets avatar upload replies
     * through AvatarUploadNurseCallback.
     */
    public static void requestNurseFragment(
            final NurseFragme fragment,
            final String url,
            final String json) {
        postJson(url, json, new NurseFragmentCallback(fragment));
    }

    /**
     * Multipart, like the avatar uploads.
     */
    public static void uploadNurseInfo(
            final NurseInformationActivity activity,
            final String url,
            final String json,
            final Map<String, File> files) {
        postMultipart(url, json, files, new QualificationCallback(activity));
    }

    /**
     * OrderSetCallback receives the reply on the order settings page.
     */
    public static void requestOrderSettings(
            final OrderSetActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new OrderSetCallback(activity));
    }

    /**
     * NewOrderCallback receives the reply on the new order page.
     */
    public static void requestNewOrder(
            final NewOrderActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new NewOrderCallback(activity));
    }

    /**
     * Both this request and confirmOrderTake target OrderTakeActivity, with NewOrderDetailCallback
     * and OrderTakeCallback.
     */
    public static void requestTakeOrderDetail(
            final OrderTakeActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new NewOrderDetailCallback(activity));
    }

    public static void confirmOrderTake(
            final OrderTakeActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new OrderTakeCallback(activity));
    }

    /**
     * DialogOrderCallback receives the reply on the dialog page.
     */
    public static void takeOrderFromDialog(
            final DialogActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new DialogOrderCallback(activity));
    }

    /**
     * NurseHomeActivity issues three requests: this load, updateNurseSkilled and
     * uploadNurseHomeFile.
     */
    public static void requestNurseHomepage(
            final NurseHomeActivity activity,
            final String url,
            final String json, boolean isRefresh) {
        // isRefresh is passed to the callback together with the page.
        postJson(url, json, new NurseHomeCallback(activity, isRefresh));
    }

    /**
     * The reply goes to NurseHomeInfoCallback.
     */
    public static void updateNurseSkilled(
            final NurseHomeActivity activity,
            final String url,
            final String json) {
        postJson(url, json, new NurseHomeInfoCallback(activity));
    }

    public static void uploadNurseHomeFile(
            final NurseHomeActivity activity,
            final String url,
            final String json,
            final Map<String, File> files) {
        // Multipart upload of files from the nurse home page; NurseHomeImageUploadCallback
        // receives the reply.
        postMultipart(url, json, files, new NurseHomeImageUploadCallback(activity));
    }
}
