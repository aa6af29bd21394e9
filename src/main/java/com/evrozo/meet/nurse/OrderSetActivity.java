/*
 * Reads the current order switch and range from the intent, shows them, and lets the nurse change
 * both before they are posted through HttpRequests. The toggle posts on every change, the submit
 * button posts the current pair, and the picker only updates the field and orderRange. buildParams
 * reads the range back from the text field at send time, so the field's content is what gets sent.
 * handleResponse takes the server reply and, on success, rewrites the cached nurse index.
 */
package com.evrozo.meet.nurse;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.NurseIndexBean;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings screen for the order switch (order_prompt "1" on, "0" off) and the order range. Both
 * are posted to nurseOrderSettingsUrl, and on success they are written back into the cached
 * nurseIndexJson.
 */
public class OrderSetActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_submit)
    TextView tvSubmit; //提交
    @Bind(R.id.tog_btn)
    ToggleButton mTogBtn;
    @Bind(R.id.tv_distance)
    EditText tvDistance;

    /**
     * Holds the six picker labels from the zero to five string resources. The picker's selected
     * index maps straight into this list.
     */
    ArrayList<String> prompts = new ArrayList<>();
    String orderPrompt = "0";
    String orderRange = "0";
    OptionsPickerView pickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_set);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_order_set);
        //获取接单设置页面参数
        orderPrompt = getIntent().getStringExtra("order_prompt");
        orderRange = getIntent().getStringExtra("order_range");


        // The switch only shows on if the extra is "1" and a session exists. If the extra says on
        // but nobody is logged in, "0" is posted without a loading dialog and the local state
        // drops to "0".
        if (orderPrompt.equals("1")&&SessionUtils.isLoggedIn(this)) { //开关打开且已经登录
            mTogBtn.setChecked(true);
            orderPrompt="1";
        }else{
            mTogBtn.setChecked(false);
            if (orderPrompt.equals("1")) submitSetting(buildParams("0"),false);
            orderPrompt="0";
        }
        // A range of "0" shows an empty field. Any other value gets a "km" suffix, for example "3"
        // shows as "3km".
        if(orderRange.equals("0"))
            tvDistance.setText("");
        else  tvDistance.setText(orderRange+"km");
        initPicker();
        mTogBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A logged-out user cannot switch on: the toggle is forced back off and nothing is
                // posted. Unchecking it here fires this listener again with isChecked false, and
                // that call returns at the same check.
                if (!SessionUtils.isLoggedIn(OrderSetActivity.this)) {
                     buttonView.setChecked(false);
                    return;
                }
                //提交当前设置页状态
               if (isChecked) {
                    // 开关打开时执行
                    orderPrompt = "1";
                } else {
                    orderPrompt = "0";
                     }
                  // Every flip posts right away with the loading dialog, using whatever range is
                  // in the field at that moment.
                  submitSetting(buildParams(orderPrompt),true);
             }
        });
    }

    private void initPicker() {
        //初始化数据后绑定
        pickerView = new OptionsPickerView<String>(this);
        //添加选择项
        prompts.add(getString(R.string.zero));
        prompts.add(getString(R.string.one));
        prompts.add(getString(R.string.two));
        prompts.add(getString(R.string.three));
        prompts.add(getString(R.string.four));
        prompts.add(getString(R.string.five));
        // The list is set as one column, so only the first index of onOptionsSelect is used.
        pickerView.setPicker(prompts);
        pickerView.setTitle("");
        //关闭循环显示
        pickerView.setCyclic(false);
        //设置默认选择
        pickerView.setSelectOptions(0);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options, int option2, int option3) {
                // The chosen label becomes orderRange. The "0" entry clears the field, and any
                // other label is shown followed by "km".
                orderRange = prompts.get(options);
                if(!orderRange.equals("0")){
                    tvDistance.setText(orderRange + "km");
                }else{ tvDistance.setText("");
                    orderRange = "0";
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_submit,R.id.tv_distance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submit sends orderPrompt as it stands; the toggle is not read again here.
                submitSetting(buildParams(orderPrompt),true);
                break;
            case R.id.tv_distance:
                // Tapping the field opens the picker instead of typing. The choice comes back
                // through the listener set in initPicker.
                pickerView.show();
            break;
        }
    }


    /**
     * 获取参数
     * @param promptTemp
     */
    private String buildParams(String promptTemp) {
        String distance = tvDistance.getText().toString().replaceAll("km", "");
        if(!TextUtils.isEmpty(distance)) orderRange = removeChineseChars(distance);
        Map<String, Object> map = new HashMap<>();
        // loginBean is inherited. CommonUtil.toJsonWithTimestamp turns the map into the request
        // body.
        map.put("user_id", loginBean.getUser().getId());
        map.put("order_prompt", promptTemp);
        map.put("order_range", orderRange);
        return CommonUtil.toJsonWithTimestamp(map);
    }


    /**
     * 提交设置
     * @param params
     */
    private void submitSetting(String params,boolean showloading) {

        // Without a network nothing is sent and only the error toast shows. showloading false is
        // used for the quiet reset in onCreate.
        if (HttpRequests.isNetworkAvailable()) {
            if (showloading) showDialog();
            HttpRequests.requestOrderSettings(this, ApiUrls.nurseOrderSettingsUrl, params);
        } else {
            showErrorToast();
        }
    }

    String removeChineseChars(String text){
        String reg = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(reg);
        Matcher mat = pat.matcher(text);
        return mat.replaceAll("");
    }

    /**
     * 处理请求
     * @param json
     */
    public void handleResponse(String json) {
        String message="";
        // Empty or malformed replies go to onRequestFailed; only valid JSON is parsed.
        if (!TextUtils.isEmpty(json)&&AppUtils.isJsonValid(json)) {
            try {
                message = new JSONObject(json).optString("message");
                // The cache is touched only on success. The stored nurseIndexJson is unpacked, its
                // prompt and range are replaced with the current orderPrompt and orderRange, and
                // the result is packed and written back.
                if (message.equals(MyApplication.statusSuccess)) {
                    //设置成功之后更新本地存储
                    String jsonTemp = preferences.getString("nurseIndexJson", "");
                    jsonTemp = CommonUtil.unpackPayload(jsonTemp);
                    NurseIndexBean ni = gson.fromJson(jsonTemp, NurseIndexBean.class);
                    ni.setOrder_prompt(orderPrompt);
                    ni.setOrder_range(orderRange);
                    jsonTemp = gson.toJson(ni);
                    SharedPreferences.Editor e = preferences.edit();
                    e.putString("nurseIndexJson", CommonUtil.packPayload(jsonTemp));
                    // commit writes synchronously before returning, unlike apply.
                    e.commit();
                    showMessageResId(R.string.successful_set);
                } else {
                    showMessage(message);
                }
                // The loading dialog closes after both a success message and any other message,
                // and also in the JSONException path below.
                dismissDialog();
            } catch (JSONException exception) {
                exception.printStackTrace();
                dismissDialog();
            }
        } else {
            onRequestFailed();
        }
    }

}
