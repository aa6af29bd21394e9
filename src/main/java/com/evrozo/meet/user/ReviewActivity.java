/*
 * Collects a review of an order and posts it as JSON: a 1-5 star score, three toggled aspect rows,
 * tags the server supplies for that score and review type, and optional text. onCreate reads the
 * star, order, patient and type extras, draws the stars, selects all three aspects, attaches the
 * tag adapter and requests the tag list. onLoadItemsResult stores the full tag list and filters it
 * by the current star, and each star click filters it again. submitReview gathers the selections,
 * and onSubmitReviewResult finishes with result 101 on success.
 */
package com.evrozo.meet.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.CommentItemBean;
import com.evrozo.meet.bean.CommentItemBean.ItemsBean;
import com.evrozo.meet.bean.OrderDetailBean.OrderBean;
import com.evrozo.meet.bean.OrderDetailBean.PatientBean;
import com.evrozo.meet.tagcloud.CommentTagAdapter;
import com.evrozo.meet.tagcloud.TagCloudLayout;
import com.evrozo.meet.ui.BaseActivity;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewActivity extends BaseActivity {
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;

	@Bind(R.id.iv_star_1)
	ImageView ivStar1;
	@Bind(R.id.iv_star_2)
	ImageView ivStar2;
	@Bind(R.id.iv_star_3)
	ImageView ivStar3;
	@Bind(R.id.iv_star_4)
	ImageView ivStar4;
	@Bind(R.id.iv_star_5)
	ImageView ivStar5;

	@Bind(R.id.ll_professional)
	LinearLayout llProfessional;
	@Bind(R.id.ll_attitude)
	LinearLayout llAttitude;
	@Bind(R.id.ll_ontime)
	LinearLayout llOntime;

	@Bind(R.id.container)
	TagCloudLayout container;
	/**
	 * Created in initTagCloud around selectedItems, so it must exist before filterItemsByStar
	 * runs.
	 */
	CommentTagAdapter tagAdapter;

	@Bind(R.id.et_review)
	EditText etReview;

	@Bind(R.id.ll_view)
	ScrollView llView;
	@Bind(R.id.rl_err_view)
	RelativeLayout rlErrView;
	
	@Bind(R.id.iv_01)
	ImageView iv1;
	@Bind(R.id.iv_02)
	ImageView iv2;
	@Bind(R.id.iv_03)
	ImageView iv3;
	@Bind(R.id.tv_01)
	TextView tv1;
	@Bind(R.id.tv_02)
	TextView tv2;
	@Bind(R.id.tv_03)
	TextView tv3;
	
	/**
	 * The same flag also picks the icons and labels, the n or u prefix of the aspect ids, and
	 * which item type the filter keeps.
	 */
	boolean reviewType;// true时type为1，false时为0
	/**
	 * Starts from the "star" extra, defaulting to 5, and is sent as the "score" string.
	 */
	int star;// 选择了几颗星
	String commentText = "";
	/**
	 * The one list object shown by the adapter; filterItemsByStar refills it in place, and items
	 * whose flag is true are submitted as tag ids.
	 */
	List<ItemsBean> selectedItems = new ArrayList<ItemsBean>();
	/**
	 * Empty until the server's list arrives, so filtering before then leaves no tags to show.
	 */
	List<ItemsBean> allItems = new ArrayList<ItemsBean>();
	/**
	 * submitReview reads this order's id and accepter, so the "order" extra is required.
	 */
	OrderBean order;
	PatientBean patient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review);
		ButterKnife.bind(this);

		ivBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(R.string.review_title);
		Intent intent = getIntent();
		star = intent.getIntExtra("star", 5);
		order = (OrderBean) intent.getSerializableExtra("order");
		patient = (PatientBean) intent.getSerializableExtra("patient");
		reviewType = intent.getBooleanExtra("type", false);
		// showStarRating handles only 0 to 5, so any other extra value leaves the stars unchanged.
		showStarRating(star);

		selectDefaultTags();
		// Must run before loadCommentItems and before any star click, because filterItemsByStar
		// calls tagAdapter.setItems.
		initTagCloud();
		loadCommentItems();
		if (reviewType) {
			iv1.setImageResource(R.drawable.ic_meet_pic);
			iv2.setImageResource(R.drawable.ic_personality_pic);
			iv3.setImageResource(R.drawable.ic_disposal_pic);
			tv1.setText(R.string.meet_pic);
			tv2.setText(R.string.personality_pic);
			tv3.setText(R.string.disposal_pic);
		} else {
			iv1.setImageResource(R.drawable.ic_opd);
			iv2.setImageResource(R.drawable.ic_record);
			iv3.setImageResource(R.drawable.ic_tips);
			tv1.setText(R.string.smart_mode);
			tv2.setText(R.string.output_disposal);
			tv3.setText(R.string.output_record);
		}
	}

	private void initTagCloud() {
		tagAdapter = new CommentTagAdapter(this, selectedItems);
		container.setAdapter(tagAdapter);
		container.setItemClickListener(new ReviewTagClickListener(this));
	}

	@OnClick({ R.id.iv_back, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5, R.id.tvBtnSubmit, R.id.ll_attitude, R.id.ll_professional, R.id.ll_ontime, R.id.rl_err_view })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_err_view:
				loadCommentItems();
				break;
			// Each star case redraws the stars, refilters the tags with the new score, and then
			// stores it. Changing the star clears the flags of the kept tags, so earlier tag
			// choices are lost.
			case R.id.iv_star_1:
				showStarRating(1);
				filterItemsByStar(1);
				star = 1;
				break;
			case R.id.iv_star_2:
				showStarRating(2);
				filterItemsByStar(2);
				star = 2;
				break;
			case R.id.iv_star_3:
				showStarRating(3);
				filterItemsByStar(3);
				star = 3;
				break;
			case R.id.iv_star_4:
				showStarRating(4);
				filterItemsByStar(4);
				star = 4;
				break;
			case R.id.iv_star_5:
				showStarRating(5);
				filterItemsByStar(5);
				star = 5;
				break;
			// Each aspect row toggles its selected state, which is read later in submitReview; all
			// three start selected.
			case R.id.ll_professional:
				if (llProfessional.isSelected()) {
					llProfessional.setSelected(false);
				} else {
					llProfessional.setSelected(true);
				}
				break;
			case R.id.ll_attitude:
				if (llAttitude.isSelected()) {
					llAttitude.setSelected(false);
				} else {
					llAttitude.setSelected(true);
				}
				break;
			case R.id.ll_ontime:
				if (llOntime.isSelected()) {
					llOntime.setSelected(false);
				} else {
					llOntime.setSelected(true);
				}
				break;
			case R.id.tvBtnSubmit:
				submitReview();
				break;
		}
	}

	private void submitReview() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("order_id", order.getId());
		map.put("commenter", loginBean.getUser().getId());
		map.put("commented", order.getAccepter());
		if (reviewType) {
			map.put("type", "1");
		} else {
			map.put("type", "0");
		}
		map.put("score", String.valueOf(star));
		String content = etReview.getText().toString();
		// The "content" key is added only for non-empty text, so an empty review omits it
		// entirely.
		if (content != null && !TextUtils.isEmpty(content)) {
			map.put("content", content);
		}

		List<String> items = new ArrayList<String>();
		// Selected aspects map to fixed ids, n001 to n003 when reviewType is true and u001 to u003
		// otherwise, and flagged tags follow them. For example, with type false, professional and
		// ontime selected and one flagged tag, the items are u001, u003 and that tag's id.
		if (reviewType) {
			if (llProfessional.isSelected()) {
				items.add("n001");
			}
			if (llAttitude.isSelected()) {
				items.add("n002");
			}
			if (llOntime.isSelected()) {
				items.add("n003");
			}
			for (ItemsBean itemsBean : selectedItems) {
				if (itemsBean.isFlag()) {
					items.add(itemsBean.getId());
				}
			}
		} else {
			if (llProfessional.isSelected()) {
				items.add("u001");
			}
			if (llAttitude.isSelected()) {
				items.add("u002");
			}
			if (llOntime.isSelected()) {
				items.add("u003");
			}
			for (ItemsBean itemsBean : selectedItems) {
				if (itemsBean.isFlag()) {
					items.add(itemsBean.getId());
				}
			}
		}
		map.put("items", items);

		String jsonParams = CommonUtil.toJsonWithTimestamp(map);
		AppLogger.log("评价提交参数=" + jsonParams);
		// The JSON is built before the network check, and no progress dialog is shown for this
		// request.
		if (HttpRequests.isNetworkAvailable()) {
			HttpRequests.submitReview(this, ApiUrls.commentSubmitUrl, jsonParams);
		} else {
			showErrorToast();
		}
	}

	/**
	 * Empties selectedItems in place and keeps the items whose type matches the review type ("1"
	 * or "0") and whose score string equals the given score. For example, score 3 keeps items with
	 * score "3"; items with a null or empty score are skipped. Each kept item has its flag reset
	 * to false. getType must not be null.
	 */
	void filterItemsByStar(int score) {
		selectedItems.removeAll(selectedItems);
		if (reviewType) {
			for (ItemsBean itemsBean : allItems) {
				if (itemsBean.getType().equals("1")) {
					if (itemsBean.getScore() != null && !TextUtils.isEmpty(itemsBean.getScore())) {
						if (itemsBean.getScore().equals(String.valueOf(score))) {
							itemsBean.setFlag(false);
							selectedItems.add(itemsBean);
						}
					}
				}
			}
		} else {
			for (ItemsBean itemsBean : allItems) {
				if (itemsBean.getType().equals("0")) {
					if (itemsBean.getScore() != null && !TextUtils.isEmpty(itemsBean.getScore())) {
						if (itemsBean.getScore().equals(String.valueOf(score))) {
							itemsBean.setFlag(false);
							selectedItems.add(itemsBean);
						}
					}
				}
			}
		}
		// The same list object is handed to the adapter each time, so the adapter and the activity
		// share one list.
		tagAdapter.setItems(selectedItems);
	}

	void selectDefaultTags() {
		llAttitude.setSelected(true);
		llProfessional.setSelected(true);
		llOntime.setSelected(true);
	}

	void setStarsSelected(boolean selected) {
		ivStar1.setSelected(selected);
		ivStar2.setSelected(selected);
		ivStar3.setSelected(selected);
		ivStar4.setSelected(selected);
		ivStar5.setSelected(selected);
	}

	/**
	 * Lights stars 1 to n and clears the rest. For example, 3 selects all five and then clears
	 * stars 4 and 5; 0 clears them all.
	 */
	private void showStarRating(int star) {
		switch (star) {
			case 0:
				setStarsSelected(false);
				break;
			case 1:
				setStarsSelected(false);
				ivStar1.setSelected(true);
				break;
			case 2:
				setStarsSelected(false);
				ivStar1.setSelected(true);
				ivStar2.setSelected(true);
				break;
			case 3:
				setStarsSelected(true);
				ivStar4.setSelected(false);
				ivStar5.setSelected(false);
				break;
			case 4:
				setStarsSelected(true);
				ivStar5.setSelected(false);
				break;
			case 5:
				setStarsSelected(true);
				break;
		}
	}

	/**
	 * Called from onCreate and from a click on the error panel to retry. A null map is passed, so
	 * only what toJsonWithTimestamp adds is sent. Without a network, the error panel is shown
	 * instead.
	 */
	void loadCommentItems() {
		if (HttpRequests.isNetworkAvailable()) {
			showDialog();
			String value = CommonUtil.toJsonWithTimestamp(null);
			HttpRequests.requestReviewTags(this, ApiUrls.commentItemsUrl, value);
		} else {
			showLoadError();
		}
	}

	/**
	 * Empty or invalid JSON shows the error panel. A success message stores the list and filters
	 * it by the current star, so a star chosen earlier still applies. Any other message hides the
	 * content and shows that message.
	 */
	public void onLoadItemsResult(String response) {
		if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
			CommentItemBean cib = gson.fromJson(response, CommentItemBean.class);
			if (cib.getMessage().equals(MyApplication.statusSuccess)) {
				allItems = cib.getItems();
				filterItemsByStar(star);
				dismissDialog();
				llView.setVisibility(View.VISIBLE);
			} else {
				hideContent();
				dismissDialog();
				showMessage(cib.getMessage());
			}
		} else {
			showLoadError();
		}
	}

	/**
	 * The scroll view is hidden before the error panel is shown, so only the retry panel stays
	 * visible.
	 */
	public void showLoadError() {
		dismissDialog();
		hideContent();
		rlErrView.setVisibility(View.VISIBLE);
		showErrorToast();
	}

	void hideContent() {
		llView.setVisibility(View.GONE);
		rlErrView.setVisibility(View.GONE);
	}

	/**
	 * On success, a message is shown, result code 101 is set and the screen finishes. Any other
	 * message is shown and the screen stays open; a JSONException is only printed.
	 */
	public void onSubmitReviewResult(String response) {
		if (TextUtils.isEmpty(response) || !AppUtils.isJsonValid(response)) {
			showErrorToast();
		} else {
			try {
				JSONObject jo = new JSONObject(response);
				String message = jo.optString("message");
				if (message.equals(MyApplication.statusSuccess)) {
					showMessageResId(R.string.review_success);
					setResult(101, new Intent(this, OrderDetailActivity.class));
					finish();
				} else {
					showMessage(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
