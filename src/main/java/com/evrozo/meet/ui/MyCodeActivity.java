/*
 * Shows the signed-in user's invitation screen. It draws a QR code from the saved mobile number,
 * lists the people that user has recommended, and opens a share panel. onCreate binds the views
 * and draws the QR code at once, then asks the network layer for the recommendation list, which
 * comes back through handleRecommendResponse. The QR bitmap is built in three steps: the number is
 * encoded into a module matrix, the matrix is trimmed to its enclosing rectangle, and each module
 * becomes a pixel.
 */
package com.evrozo.meet.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.RecommendBean;
import com.evrozo.meet.ui.adapter.RecommendAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCodeActivity extends BaseActivity {
	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_confirm)
	TextView tvShare;
	@Bind(R.id.iv_code)
	ImageView ivCode;
	@Bind(R.id.tv_num)
	TextView tvRecommendNum;
	@Bind(R.id.rv_recommend)
	RecyclerView mRecyclerView;
	@Bind(R.id.rl_recommend)
	RelativeLayout rlRecommend;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.act_my_qrcode);
		ButterKnife.bind(this);
		// These title-bar views are made visible here, so the layout can leave them hidden by
		// default.
		ivBack.setVisibility(View.VISIBLE);
		tvTitle.setVisibility(View.VISIBLE);
		tvShare.setVisibility(View.VISIBLE);
		tvTitle.setText(R.string.title_my_invitation);
		// The QR code is drawn at once, while the recommendation list arrives later through
		// handleRecommendResponse.
		showQrCode();
		requestRecommendations();
	}

	/**
	 * A new horizontal layout manager and adapter are installed on each call, replacing any
	 * earlier list.
	 */
	private void setupRecommendList(
			List<RecommendBean.RecommendedBean> recommended) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(layoutManager);
		RecommendAdapter recommendAdapter = new RecommendAdapter(this, recommended);
		mRecyclerView.setAdapter(recommendAdapter);
	}

	private void showQrCode() {
		int width=MyApplication.getScreenWidth()/4;
		// The QR content is the number saved at login; with none saved it is the empty string.
		String mobile=preferences.getString("mobile", "");
		Bitmap qrBitmap=createQrBitmap(mobile);
		// createQrBitmap returns null when encoding fails (e.g. no mobile saved), and the image is
		// then left empty.
		ivCode.setImageBitmap(qrBitmap);
	}
	
	@Nullable
	private Bitmap createQrBitmap(String content) {
	    try {
	        QRCodeWriter writer = new QRCodeWriter();
	        int size=MyApplication.getScreenWidth();
	        // The code is requested as a square of two thirds of the screen width; a 1080-pixel
	        // screen gives 720 by 720 before trimming.
	        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size*2/3, size*2/3);
	        // Trimming drops the blank margin around the code, so the final bitmap is smaller than
	        // the size requested.
	        BitMatrix matrix = trimMatrix(bitMatrix);
	        return matrixToBitmap(matrix);
	    } catch (WriterException | IllegalArgumentException e) {
	        e.printStackTrace();
	    }
	    return null;
	}

	/**
	 * Fills a row-major pixel array where i is the column and j the row, so module (i, j) lands at
	 * index j*width+i. Set modules are black and the rest white, written into an RGB_565 bitmap
	 * without alpha.
	 */
	private Bitmap matrixToBitmap(BitMatrix matrix) {
      int height=matrix.getHeight();
      int width=matrix.getWidth();
      int[] pixels=new int[height*width];

      for(int i=0;i<width;i++){ for(int j=0;j<height;j++){
              if(matrix.get(i, j)){
                  pixels[j * width + i]=0xff000000;
              }else{
                  pixels[j * width + i]=0xffffffff;
              }
          }
      }
      Bitmap bitmap=Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
  }

	// 去掉二维码四周的空白边
	private static BitMatrix trimMatrix(BitMatrix matrix) {
		int[] rec = matrix.getEnclosingRectangle();
		int resWidth = rec[2] + 1;
		int resHeight = rec[3] + 1;
		
		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);	
		resMatrix.clear();	
		for (int i = 0; i < resWidth; i++) {
			for (int j = 0; j < resHeight; j++) {
				if (matrix.get(i + rec[0], j + rec[1])) {
					resMatrix.set(i, j);
				}
			}
		}
		return resMatrix;
    } 

	/**
	 * Back finishes the screen; confirm picks a tag from the saved IsNurse flag and then opens the
	 * share panel.
	 */
	@OnClick({ R.id.iv_back, R.id.tv_confirm })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:

			finish();
			break;
		case R.id.tv_confirm:
			if(preferences.getBoolean("IsNurse", false))
				com.a.a.b.b(activity,"fenxiang_nurse");
			else
				com.a.a.b.b(activity,"fenxiang_user");
			showShareDialog();
			break;
		}
	}

	/**
	 * Without a network nothing is requested, and the recommendation row stays as the layout
	 * defines it.
	 */
	void requestRecommendations() {
		if (HttpRequests.isNetworkAvailable()) {
			Map<String, Object> args = new HashMap<String, Object>();
			args.put("user_id", loginBean.getUser().getId());
			HttpRequests.requestInviteCode(this, ApiUrls.recommendUrl, CommonUtil.toJsonWithTimestamp(args));
		}
	}

	/**
	 * Continues only for a non-empty, valid JSON reply whose message exactly equals the success
	 * status. Unlike login, this check is case-sensitive. An empty list leaves the row untouched.
	 * With three entries, the count text becomes "3" followed by the prompt string.
	 */
	public void handleRecommendResponse(String response) {
		if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
			RecommendBean recommendBean = gson.fromJson(response,
					RecommendBean.class);
			if (recommendBean.getMessage().equals(MyApplication.statusSuccess)) {
				List<RecommendBean.RecommendedBean> recommendedList = recommendBean
						.getRecommended();
				if (recommendedList.size() > 0) {
					rlRecommend.setVisibility(View.VISIBLE);
					tvRecommendNum
							.setText(recommendedList.size()
									+ getResources().getString(
											R.string.prompt_recommends));
					setupRecommendList(recommendedList);
				}
			}
		}
	}

	/**
	 * 调用ShareSDK提供的分享功能
	 * */
	private void showShareDialog() {
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setTitle("护家");
		oks.setText("护家是北方样例软件集团为广大用户提供专业护理服务的应用平台，用户可以在护家（APP）平台上实时获取专业、优质、可靠的护士人员信息，大大弥补了当前患者治疗的后期护理及延伸性家庭护理资源的缺失，为医护人员提供实现自身价值的新途径，更为广大用户共享医疗资源，获得更好的医疗服务提供便利。"
				);
		oks.setUrl("http://www.vendor.example/app/");
		oks.setImageUrl("http://www.vendor.example/app/images/icon192.png");
		// The invite parameter carries the saved mobile number, the same value encoded in the QR
		// code.
		oks.setSiteUrl("http://www.vendor.example/app/?invite="
				+ preferences.getString("mobile", ""));
		// 启动分享GUI
		oks.show(this);
	}
}
