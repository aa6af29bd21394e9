/*
 * Gathers every server endpoint the app calls as public static strings, each built by appending a
 * fixed path to the REQUEST_URL base. The paths fall into user, nurse and device groups under that
 * one base.
 */
package com.evrozo.meet;

public class ApiUrls {

	/**
	 * Every other field copies this value once, when the class is first initialised, so assigning
	 * a new base later leaves all endpoints already built unchanged; change it here before first
	 * use.
	 */
	public static String REQUEST_URL = "http://www.service.example/meet";
	
	/**
	 * For example, smsUrl is the base value followed by /user/sms.do, and every other endpoint is
	 * formed the same way. None of these fields is final, so any code can reassign a single
	 * endpoint at run time.
	 */
	public static String smsUrl = REQUEST_URL + "/user/sms.do";
	public static String loginUrl = REQUEST_URL + "/user/login.do";
	public static String indexUrl = REQUEST_URL + "/user/index.do";
	public static String loginIdUrl = REQUEST_URL + "/user/login-id.do";
	public static String profileUrl = REQUEST_URL + "/user/profile.do";
	public static String avatarUrl = REQUEST_URL + "/user/avatar.do";
	public static String servicesUrl = REQUEST_URL + "/user/services.do";
	public static String patientListUrl = REQUEST_URL + "/user/patient-list.do";
	public static String patientSaveUrl = REQUEST_URL + "/user/patient-save.do";
	public static String patientChoiceUrl = REQUEST_URL + "/user/patient-choice.do";
	public static String patientDeleteUrl = REQUEST_URL + "/user/patient-delete.do";
	public static String orderSubmitUrl = REQUEST_URL + "/user/order-submit.do";
	public static String orderSubmitPhysicalUrl = REQUEST_URL + "/user/order-submit-physical.do";
	public static String orderTipUrl = REQUEST_URL + "/user/order-tip.do";
	public static String orderPaidUrl = REQUEST_URL + "/user/order-paid.do";
	public static String orderCompletedUrl = REQUEST_URL + "/user/order-completed.do";
	public static String orderStatusUrl = REQUEST_URL + "/user/order-status.do";
	public static String orderCancelUrl = REQUEST_URL + "/user/order-cancel.do";
	public static String orderListUrl = REQUEST_URL + "/user/order-list.do";
	public static String orderDetailUrl = REQUEST_URL + "/user/order-detail.do";
	public static String commentItemsUrl = REQUEST_URL + "/user/comment-items.do";
	public static String commentSubmitUrl = REQUEST_URL + "/user/comment-submit.do";
	public static String commentListUrl = REQUEST_URL + "/user/comment-list.do";
	public static String pointUrl = REQUEST_URL + "/user/point.do";
	public static String suggestionUrl = REQUEST_URL + "/user/suggestion.do";
	public static String accountUrl = REQUEST_URL + "/user/account.do";
	public static String accountWithdrawUrl = REQUEST_URL + "/user/account-withdraw.do";
	public static String accountRecordUrl = REQUEST_URL + "/user/account-record.do";
	public static String accountAlipayUrl = REQUEST_URL + "/user/account-alipay.do";
	public static String recommendUrl = REQUEST_URL + "/user/recommend.do";
	public static String hospitalUrl = REQUEST_URL + "/user/hospital.do";
	public static String adUrl = REQUEST_URL + "/user/ad.do";
	/**
	 * Listed among the user endpoints, but its path sits under /device, like the two device
	 * entries at the end of the class.
	 */
	public static String datetimeUrl = REQUEST_URL + "/device/datetime.do";
	public static String areaUrl = REQUEST_URL + "/user/area.do";
	public static String alipayOrderInfoUrl = REQUEST_URL + "/user/alipay-order-info.do";
	
	/**
	 * Nurse endpoints share the /nurse prefix; each field is an independent string, so changing
	 * one path leaves the others as they are.
	 */
	public static String nurseIndexUrl = REQUEST_URL + "/nurse/index.do";
	public static String nurseVerifyUrl = REQUEST_URL + "/nurse/verify.do";
	public static String nurseVerifyStatusUrl = REQUEST_URL + "/nurse/verify-status.do";
	public static String nurseOrderSettingsUrl = REQUEST_URL + "/nurse/order-settings.do";
	public static String nurseOrderNewUrl = REQUEST_URL + "/nurse/order-new.do";
	public static String nurseOrderTakeUrl = REQUEST_URL + "/nurse/order-take.do";
	public static String nurseOrderListUrl = REQUEST_URL + "/nurse/order-list.do";
	public static String nurseHomepageUrl = REQUEST_URL + "/nurse/homepage.do";
	public static String nurseHomepageCoverUrl = REQUEST_URL + "/nurse/homepage-cover.do";
	public static String nurseSkilledUrl = REQUEST_URL + "/nurse/skilled.do";
	
	/**
	 * Together with datetimeUrl, these are the only paths outside /user and /nurse.
	 */
	public static String deviceVersionUrl = REQUEST_URL + "/device/version.do";
	public static String deviceExceptionUrl = REQUEST_URL + "/device/exception.do";
}
