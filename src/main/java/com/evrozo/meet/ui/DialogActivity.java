/*
 * Shows a popup driven by a push message. onCreate parses the push payload from the intent into
 * pushBean and uses the stored IsNurse flag to pick one of two panels. A nurse account receiving
 * type "1" starts Baidu location; fillDialog fills the new-order panel with item, time, reward,
 * tip, address and a distance measured from currentLocation. A user account receiving type "0"
 * gets the nurse contact and rating panel straight away. Accepting posts the order through
 * HttpRequests, and handleResponse turns the reply into a success or failure AlertDialog. The
 * cancel, pay and order-list buttons and the back key leave for other screens according to account
 * type, sourceActivity and which result dialog is open, each ending with finish().
 */
package com.evrozo.meet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.XGBean;
import com.evrozo.meet.nurse.NewOrderActivity;
import com.evrozo.meet.nurse.NurseMainActivity;
import com.evrozo.meet.user.MainActivity;
import com.evrozo.meet.user.WaitPayActivity;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.view.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogActivity extends BaseActivity {
    /**
     * Registered with the LocationClient in startLocation; it is constructed with a reference to
     * this activity.
     */
    public DialogLocationListener locationListener = new DialogLocationListener(this);

    // 控件 --------------------------------------------------------
    @Bind(R.id.ll_user_dialog)
    LinearLayout llUserDialog;

    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_nurse_name)
    TextView tvNurseName; // 抢单护士姓名
    @Bind(R.id.tv_nurse_phone)
    TextView tvNursePhone; // 抢单护士联系方式
    @Bind(R.id.rating_bar_1)
    RatingBar ratingBar1; // 抢单护士评分条
    @Bind(R.id.tv_score)
    TextView tvScore; // 抢单护士评分
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount; // 抢单护士订单量
    @Bind(R.id.ll_nurse_dialog)
    LinearLayout llNurseDialog;
    @Bind(R.id.tv_category_name)
    TextView tvCategoryName; // 服务项目
    @Bind(R.id.tv_time)
    TextView tvTime; // 服务时间
    @Bind(R.id.tv_price)
    TextView tvPrice; // 价格
    @Bind(R.id.tv_tip)
    TextView tvTip; // 小费
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_address)
    TextView tvAddress; // 地址
    @Bind(R.id.tv_distance)
    TextView tvDistance; // 距离

    /**
     * Only created on the nurse new-order path, so onDestroy checks it for null before stopping
     * it.
     */
    LocationClient locationClient;

    // Dialog --------------------------------------------------------
    AlertDialog failDialog;
    /**
     * Both result dialogs are kept as fields so onBackPressed can tell which one is showing and
     * onDestroy can dismiss them.
     */
    AlertDialog successDialog;

    // 变量 --------------------------------------------------------
    boolean isNurse;
    /**
     * Parsed once in onCreate. Every panel value and request id below is read from it, so it has
     * to be set before any other method runs.
     */
    XGBean pushBean;
    boolean locating = true;
    /**
     * Starts empty. fillDialog's nurse branch passes it to distanceBetween, so the distance shown
     * depends on it being set before fillDialog runs.
     */
    String currentLocation = "";
    /**
     * Compared with equals in closeDialog and openOrderList to choose between launching another
     * screen and simply finishing.
     */
    String sourceActivity = ""; // 调用Dialog的页面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_dialog);
        // Binding follows setContentView because the binder looks every view up in the inflated
        // layout.
        ButterKnife.bind(this);

        getIntent().getStringExtra("content");
        sourceActivity = getIntent().getStringExtra("activity"); // 获取传过来的Activity名称
        String xgContent = getIntent().getStringExtra("custom_content"); // 传过来的信息
        pushBean = gson.fromJson(xgContent, XGBean.class); // 转换为对象
        adjustRatingBarHeight(); // 自适应ratingbar高度

        String type = pushBean.getType(); // 获取订单状态
        isNurse = preferences.getBoolean("IsNurse", false); // 获取ISNURSE
        // Only these two account/type pairs do anything; any other combination fills no panel. The
        // nurse branch only starts location here and does not call fillDialog on this path.
        if (isNurse && type.equals("1")) { // 护士账号 + 新订单 => 显示新订单详情
            startLocation();
        } else if (!isNurse && type.equals("0")) { // 用户帐号 + 确认完成订单 => 显示评价订单弹窗
            fillDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stopping the client ends the repeating location requests; dismissing the dialogs avoids
        // leaving a window attached to a destroyed activity.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (failDialog != null) {
            failDialog.dismiss();
        }
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    // 开始定位
    void startLocation() {
        locationClient = new LocationClient(this); // 定义定位对象
        // Registering before start() ensures the first fix is delivered to locationListener.
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll requests Baidu latitude/longitude. A 1000 ms scan span repeats the request every
        // second until stop() in onDestroy.
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        locationClient.setLocOption(option); // 设置定位参数
        locationClient.start(); // 调用定位方法
    }

    /**
     * Empty or non-JSON replies go to onRequestFailed. Otherwise the nurse panel is hidden and the
     * "message" field picks the dialog; optString yields "" for a missing key, which counts as
     * failure. dismissDialog closes the progress opened in submitOrder on both the parsed and the
     * JSONException path.
     */
    public void handleResponse(String response) {
        if (TextUtils.isEmpty(response) || !AppUtils.isJsonValid(response)) {
            onRequestFailed();
        } else {
            try {
                JSONObject result = new JSONObject(response);
                String status = result.optString("message"); // 获取提交状态
                llNurseDialog.setVisibility(View.GONE);

                if (status.equals(MyApplication.statusSuccess)) {
                    showSuccessDialog();
                } else {
                    showFailDialog();
                }
                dismissDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        }
    }

    /**
     * Re-checks the same account/type pairs as onCreate, so calling it in any other state changes
     * nothing.
     */
    void fillDialog() {
        String type = pushBean.getType(); // 获取订单状态

        if (isNurse && type.equals("1")) { // 护士账号 + 新订单 => 显示新订单详情
            llNurseDialog.setVisibility(View.VISIBLE); // 显示服务详情Dialog

            // 选填服务项目，预约时间，价格
            tvCategoryName.setText(pushBean.getCategory_name());
            tvTime.setText(pushBean.getService_time());
            tvPrice.setText(CommonUtil.formatAmount(pushBean.getReward()));

            // 小费设置
            String tip = CommonUtil.formatAmount(pushBean.getTip());
            // The tip is hidden when formatAmount returns null, empty or "0". INVISIBLE rather
            // than GONE keeps its space, so the row does not shift.
            if (tip == null || TextUtils.isEmpty(tip) || tip.equals("0")) {
                tvTip.setVisibility(View.INVISIBLE);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                // label_tip carries a format placeholder that getString fills with tip.
                tvTip.setText(String.format(activity.getResources().getString(R.string.label_tip, tip)));
            }

            // 设置医院地址
            String address = CommonUtil.getHospitalName(pushBean.getExtension()); // 获取拓展信息中的地址
            // Without a hospital name in the extension, the area plus street address is shown and
            // the distance uses the order's own map point. With one, both address and distance
            // come from the hospital data in the extension.
            if (address == null || TextUtils.isEmpty(address)) {
                tvAddress.setText(pushBean.getArea() + pushBean.getAddress()); // 获取县区地址
                String distance = CommonUtil.distanceBetween(currentLocation, pushBean.getMap()); // 获取距离
                tvDistance.setText(String.format(activity.getResources().getString(R.string.label_distance, distance)));
            } else {
                tvAddress.setText(address);
                String distance = CommonUtil.distanceBetween(currentLocation, CommonUtil.getHospitalMap(pushBean.getExtension()));
                tvDistance.setText(String.format(activity.getResources().getString(R.string.label_distance, distance)));
            }
        } else if (!isNurse && type.equals("0")) { // 用户帐号 + 确认完成订单 => 显示评价订单弹窗
            llUserDialog.setVisibility(View.VISIBLE);

            // 健全护士联系信息
            tvNurseName.setText(pushBean.getAccepter_name());

            // Only 11-character numbers are masked, keeping the first three and last four
            // characters: "12345678901" becomes "123****8901". Any other length leaves the label
            // untouched.
            if (pushBean.getMobile() != null && !pushBean.getMobile().isEmpty() && pushBean.getMobile().length() == 11) {
                tvNursePhone.setText(pushBean.getMobile().substring(0, 3)
                        + "****" + pushBean.getMobile().substring(7, pushBean.getMobile().length()));
            }

            // 设置评价信息
            ratingBar1.setRating(CommonUtil.parseLeadingInt(pushBean.getComment_score())); // 推送评分
            tvScore.setText(CommonUtil.formatOneDecimal(pushBean.getComment_score()));
            tvOrderCount.setText(pushBean.getOrder_count());
            adjustRatingBarHeight(); // 自适应ratingbar高度

            // 设置护士头像
            if (pushBean.getAvatar() != null && !pushBean.getAvatar().isEmpty()) {
                ImageLoader.loadImage(this, pushBean.getAvatar(), ivAvatar, R.drawable.ic_place_holder);
            }
        }
    }

    // 点击事件 Method --------------------------------------------------------
    @OnClick({R.id.iv_avatar, R.id.bt_cancel_dialog, R.id.bt_pay_dialog, R.id.bt_order_list, R.id.tv_accept})
    public void onClick(View v) {
        // iv_avatar is routed here too but falls to default, so tapping it does nothing.
        switch (v.getId()) {
            case R.id.bt_cancel_dialog:
                closeDialog();
                break;
            case R.id.bt_pay_dialog:
                openPayment();
                break;
            case R.id.bt_order_list: // 去推荐订单列表
                openOrderList();
                break;
            case R.id.tv_accept:
                submitOrder(); // 提交接单信息
                break;
            default:
                break;
        }
    }

    void closeDialog() {
        // Coming from WaitOrderActivity, MainActivity is launched with CLEAR_TOP, which removes
        // activities above it if it is already in the task, and "skip" is set to true. From
        // anywhere else the popup just closes.
        if (sourceActivity.equals("WaitOrderActivity")) { // 用户界面关闭返回首页
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("skip", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish(); // 其余返回原界面
        }
    }

    void openPayment() {
        Intent intent = new Intent(this, WaitPayActivity.class);
        intent.putExtra("order_id", pushBean.getOrder_id());
        intent.putExtra("order_no", pushBean.getOrder_no());
        // XGdialog tells WaitPayActivity it was opened from this popup; order_id and order_no
        // identify the order to pay.
        intent.putExtra("XGdialog", true);
        startActivity(intent);
        finish();
    }

    void openOrderList() {
        // Only when coming from OrderTakeActivity is NewOrderActivity relaunched with CLEAR_TOP.
        // Otherwise finishing reveals the screen underneath.
        if (sourceActivity.equals("OrderTakeActivity")) { // 护士抢单界面要选择刷新订单列表
            Intent intent = new Intent(this, NewOrderActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish(); // 前往订单列表 finish 原界面显示
        }
    }

    void submitOrder() {
        // Without a network, only an error toast appears and no progress dialog is opened.
        // Otherwise the progress shown here is closed by dismissDialog in handleResponse.
        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("user_id", loginBean.getUser().getId());
            requestMap.put("order_id", pushBean.getOrder_id());
            // The request body is the user id and order id serialized by toJsonWithTimestamp.
            HttpRequests.takeOrderFromDialog(this, ApiUrls.nurseOrderTakeUrl, CommonUtil.toJsonWithTimestamp(requestMap)); // 请求Url地址
        } else {
            showErrorToast();
        }
    }

    /**
     * Reached from onBackPressed when the success dialog is open.
     */
    void openNurseMain() {
        Intent intent = new Intent(this, NurseMainActivity.class);
        intent.putExtra("skip", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Reached from onBackPressed when the failure dialog is open. Unlike openOrderList, it
     * relaunches the list regardless of sourceActivity.
     */
    void openNewOrderList() {
        Intent intent = new Intent(this, NewOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 自适应ratingBar大小
     */
    public void adjustRatingBarHeight() {
        // Height stays 0 if the drawable cannot be decoded, because a null bitmap throws on
        // getHeight and the exception is caught. In that case the layout params are left alone.
        int height = 0;

        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.rating_small); // 获取图片规格高度
            height = bitmap.getHeight(); // 自适应ratingbar高度
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (height != 0) {
            // The cast needs ratingBar1's parent to be a LinearLayout. Width wraps content and
            // height matches one star image.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ratingBar1.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.height = height; // 适配高度
            ratingBar1.setLayoutParams(params); // 设置自适应ratingBar
        }
    }

    void showSuccessDialog() {
        // Sets the application-wide ready flag to true when a result dialog appears; onBackPressed
        // resets it to false for nurse accounts.
        MyApplication.setReadyFlag(true); // 设置ready标识

        // 保存成功信息
        successDialog = new AlertDialog.Builder(this).create();
        successDialog.setOnKeyListener(new DialogBackKeyListener(this)); // 返回键交给onBackPressed

        if (!this.isFinishing() && !successDialog.isShowing()) { // 先检查界面死亡与否 否则报错
            successDialog.show();
        }

        // The custom layout is installed after show(), because AlertDialog sets up its own content
        // when first shown and would replace one set earlier.
        Window window = successDialog.getWindow();
        window.setContentView(R.layout.dialog_confirm);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        TextView tvSubmit = (TextView) window.findViewById(R.id.tv_dialog_submit);
        tvTitle.setText(R.string.label_existing_order_success);
        tvMessage.setText(R.string.label_success_dismiss);
        // Success closes through DialogCloseClickListener, whereas the failure dialog uses
        // DialogSubmitClickListener.
        tvSubmit.setOnClickListener(new DialogCloseClickListener(this)); // 绑定监听事件
    }

    void showFailDialog() {
        MyApplication.setReadyFlag(true); // 设置ready标识

        // 失败显示的信息
        failDialog = new AlertDialog.Builder(this).create();
        failDialog.setOnKeyListener(new DialogBackKeyListener(this)); // 返回键交给onBackPressed

        if (!this.isFinishing() && !failDialog.isShowing()) { // 先检查界面死亡与否 否则报错
            failDialog.show();
        }

        Window window = failDialog.getWindow();
        window.setContentView(R.layout.dialog_confirm);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        TextView tvSubmit = (TextView) window.findViewById(R.id.tv_dialog_submit);
        tvTitle.setText(R.string.label_existing_order_fail);
        tvMessage.setText(R.string.label_fail_dismiss);
        tvSubmit.setOnClickListener(new DialogSubmitClickListener(this)); // 绑定监听事件
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancelAll removes every notification posted through the shared manager, not only the one
        // for this order.
        MyApplication.notificationManager.cancelAll(); // 取消提醒
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes this activity. The code below still reads
        // dialog state, since onDestroy has not yet dismissed the dialogs.
        super.onBackPressed();
        MyApplication.notificationManager.cancelAll(); // 取消提醒

        if (isNurse) {
            MyApplication.setReadyFlag(false); // 返回后设置ready标识

            // Success dialog open leads to nurse home. Failure dialog open leads to the new-order
            // list. With neither open, openOrderList decides from sourceActivity.
            if (successDialog != null && successDialog.isShowing()) { // 接单成功返回护士首页
                openNurseMain();
            } else if (failDialog != null && failDialog.isShowing()) {
                openNewOrderList();
            } else {
                openOrderList();
            }
        } else {
            closeDialog();
        }
    }
}
