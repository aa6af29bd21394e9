/*
 * Shows the logged-in nurse's profile screen and turns its taps into navigation, a verification
 * check and an avatar change. onCreateView binds the views, fills the name from the stored mobile
 * number and loads the avatar from the login bean; editViewsClicked then picks an action by view
 * id. The avatar change chains activity results: camera or gallery first, then the system crop,
 * whose bitmap is saved to a file and uploaded. Replies arrive at handleVerifyResponse and
 * handleUploadResponse, and the requests hand this fragment to HttpRequests. The activity captured
 * in onAttach serves as the context for intents and files, so those steps need the fragment
 * attached.
 */
package com.evrozo.meet.nurse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.ActionSheetBuilder;
import com.mylibrary.ButtonColor;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.nurse.NurseInformationActivity;
import com.evrozo.meet.ui.BaseFragment;
import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.ui.NurseHomeActivity;
import com.evrozo.meet.ui.SetUpActivity;
import com.evrozo.meet.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 护士端个人信息
 */
public class NurseFragme extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_wallet)
    ImageView iv_wallet;

    /**
     * Set in onAttach and used as the context for intents, image loading, the content resolver and
     * the FileProvider; it stays null before attach.
     */
    private Activity activity;

    @Bind(R.id.cimg_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_login_name)
    TextView tvLoginName;
    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart;
     * they must stay distinct.
     */
    private static int captureRequestCode = 1;
    private static int pickRequestCode = 2;
    private static int cropRequestCode = 3;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_nurse_me2, null);
        // Binding must come before the lines below, which use the bound views.
        ButterKnife.bind(this, view);
        tvTitle.setVisibility(View.VISIBLE);
        iv_wallet.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.me);
        // Falls back to an empty string when no mobile number is stored, which leaves the name
        // blank.
        tvLoginName.setText(preferences.getString("mobile", ""));
        // Needs baseActivity.loginBean and its user to be set by the time the view is created.
        ImageLoader.loadImage(activity, baseActivity.loginBean.getUser().getAvatar(), ivHead, R.drawable.head_img_bg);
        preferences.getString("nurseIndexJson", "");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.iv_wallet, R.id.cimg_head, R.id.rl_authentication, R.id.rl_invitation_share, R.id.rl_service_record, R.id.rl_recommend_code, R.id.rl_feedback, R.id.rl_setup})
    void editViewsClicked(View view) {
        // One blank intent serves every case; only the branches that navigate give it a class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_wallet:  //进入我的钱包
                com.a.a.b.b(activity, "wodeqianbao_nurse");
                intent.setClass(activity, MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.cimg_head:
                // Starts no activity here: the avatar change goes through the action sheet and
                // then onActivityResult.
                showAvatarChooser();
                break;
            case R.id.rl_authentication:   //认证
                // Any navigation for verification waits on the server reply in
                // handleVerifyResponse.
                requestVerifyStatus();
                break;
            case R.id.rl_invitation_share:
                intent.setClass(activity, MyPointsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_service_record:
                com.a.a.b.b(activity, "yonghupingjia");
                intent.setClass(activity, NurseHomeActivity.class);
                intent.putExtra("isNurse", true);
                intent.putExtra("nurse_id", baseActivity.loginBean.getUser().getId());
                startActivity(intent);
                break;
            case R.id.rl_recommend_code:   //推荐码
                com.a.a.b.b(activity, "tuijianjiangli_nurse");
                intent.setClass(activity, MyCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feedback:   //意见反馈
                intent.setClass(activity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_setup:  //设置
                intent.setClass(activity, SetUpActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the post body from the user id with CommonUtil.toJsonWithTimestamp and posts it to
     * the verify-status url. Without a network it only shows the error toast and sends nothing.
     */
    private void requestVerifyStatus() {
        if (HttpRequests.isNetworkAvailable()) {
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", baseActivity.loginBean.getUser().getId());
            String postData = CommonUtil.toJsonWithTimestamp(params);
            HttpRequests.requestNurseFragment(NurseFragme.this, ApiUrls.nurseVerifyStatusUrl, postData);
        } else
            showErrorToast();
    }

    /**
     * Empty text or invalid JSON shows the error toast and returns early. On success, any
     * verify_status other than 2, for example "0", opens NurseInformationActivity with that
     * status. A status of 2 only shows remind_authentication. Any other message text is shown as
     * it is.
     */
    public void handleVerifyResponse(String response) {
        if (TextUtils.isEmpty(response) || !AppUtils.isJsonValid(response)) {
            showErrorToast();
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            if (message.equals(MyApplication.statusSuccess)) {
                String verify_status = object.optString("verify_status");
                // The status is compared as an int, so "2" and "02" both take the message branch.
                if (Integer.parseInt(verify_status) != 2) {
                    Intent intent = new Intent();
                    intent.setClass(activity, NurseInformationActivity.class);
                    intent.putExtra("verify_status", verify_status);
                    startActivity(intent);
                } else
                    baseActivity.showMessageResId(R.string.remind_authentication);
            } else
                baseActivity.showMessage(message);
            // Runs after every branch of a parsed reply, so the dialog closes whether the reply
            // navigated or showed a message.
            dismissDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that passed the validity check but fails to parse only closes the dialog; no
            // message is shown.
            dismissDialog();
        }
    }

    void showAvatarChooser() {
        // Each sheet item gets its own callback object built with this fragment; what a choice
        // does is decided in those callbacks.
        new ActionSheetBuilder(activity)
                .builder().setCancelable(true).setCanceledOnTouchOutside(false).setShowCancel(true)
                .addSheetItem(getResources().getString(R.string.actionsheet_camera), ButtonColor.Yellow, new NurseCameraCallback(NurseFragme.this))
                .addSheetItem(getResources().getString(R.string.actionsheet_gallery), ButtonColor.Yellow, new NurseGalleryCallback(NurseFragme.this))
                .addSheetItem(getResources().getString(R.string.cancel), ButtonColor.Gery, new NurseEmptyCallback(NurseFragme.this))
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; onCreateView binds them again for a new view.
        ButterKnife.unbind(this);
    }

    void startCamera() {
        // Without an output uri extra, the camera puts only a small bitmap in the result's data
        // extra, which onActivityResult reads under captureRequestCode.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, captureRequestCode);
    }

    void startGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any image type; the picked item's uri comes back as the result's data under
        // pickRequestCode.
        intent.setType("image/*");
        startActivityForResult(intent, pickRequestCode);
    }

    void cropImage(Uri uri) {
        //调用系统裁剪功能
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        // The grant lets the crop app read a content uri, such as the FileProvider uri from
        // saveAvatarBitmap.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The extras ask for a 1:1 crop scaled to 200x200 pixels and, through return-data, for the
        // cropped bitmap in the result's data extra rather than a file.
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 200);
        cropIntent.putExtra("outputY", 200);
        cropIntent.putExtra("return-data", true);
        startActivityForResult(cropIntent, cropRequestCode);
    }

    /**
     * Results are told apart by request code only. Runs that return a null intent, and crops that
     * return no picture, are skipped by each branch's data check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //调用相机，就返回bitmap
        if (requestCode == captureRequestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");
                    // The camera bitmap is written to avater.png first, then the crop is started
                    // from that file's uri.
                    cropImage(saveAvatarBitmap(bitmap));
                }
            }
        }
        //调用相册，返回uri
        else if (requestCode == pickRequestCode) {
            if (data != null) {
                Uri uri = data.getData();
                // The picked image is also written to avater.png, but the crop runs on the
                // original uri.
                saveUriAsAvatar(uri);
                cropImage(uri);
            }
        } else if (requestCode == cropRequestCode) {

            // These nested checks end the flow without a message when a crop returns no bitmap.
            if (data != null && data.getExtras() != null && data.getExtras().getParcelable("data") != null) {
                Bundle bundle = data.getExtras();
                Bitmap bitmap = bundle.getParcelable("data");
                // The cropped bitmap goes to s_avater.png, a file separate from the avater.png
                // used as crop input.
                String path = saveAvatarToPath(bitmap);
                // A failed write yields null, and the flow ends with the upload-failed message
                // instead of a request.
                if (path == null) {
                    showUploadFailed();
                } else if (HttpRequests.isNetworkAvailable()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_id", baseActivity.loginBean.getUser().getId());
                    String postData = CommonUtil.toJsonWithTimestamp(params);
                    Map<String, File> files = new HashMap<>();
                    // The file is sent under the part name avatar, along with the timestamped user
                    // id body.
                    files.put("avatar", new File(path));
                    HttpRequests.uploadNurseAvatar(this, ApiUrls.avatarUrl, postData, files);
                } else
                    baseActivity.showNetworkUnavailable();
            }
        }
    }

    /**
     * Decodes the image behind the uri and stores it through saveAvatarBitmap. Returns null if
     * opening, reading or decoding fails.
     */
    Uri saveUriAsAvatar(Uri uri) {
        Uri avatar = null;
        try {
            InputStream stream = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // The stream is closed before saving; if decodeStream returned null, nothing is
            // written and null is returned.
            stream.close();
            if (bitmap != null) avatar = saveAvatarBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return avatar;
    }

    /**
     * Writes the bitmap as PNG to internalMeetDir/avater.png and returns a content uri for it, or
     * null on an I/O error. PNG is lossless, so the quality value 85 is ignored.
     */
    Uri saveAvatarBitmap(Bitmap bitmap) {
        File avatar = new File(MyApplication.internalMeetDir, "avater.png");
        Uri avatarUri = null;
        try {
            // createNewFile does nothing if the file exists; the stream then overwrites it, so
            // each call replaces the previous avatar.
            avatar.createNewFile();
            FileOutputStream osStream = new FileOutputStream(avatar);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, osStream);
            osStream.flush();
            osStream.close();
            // Logs the plain file uri; only the content uri below is returned.
            AppLogger.log(Uri.fromFile(avatar).toString());
            // a content uri that the crop app may read (a file uri would be refused)
            avatarUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", avatar);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return avatarUri;
    }

    //保存图片
    String saveAvatarToPath(Bitmap bitmap) {
        File avatar = new File(MyApplication.internalMeetDir + "/s_avater.png");
        String imgPath = null;
        try {
            avatar.createNewFile();
            FileOutputStream osStream = new FileOutputStream(avatar);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, osStream);
            osStream.flush();
            osStream.close();
            // The path is set only after the stream closes, so a returned path means the write
            // completed.
            imgPath = avatar.getAbsolutePath();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgPath;
    }

    //上传失败
    public void showUploadFailed() {
        // Shown when the cropped image could not be saved and when an upload reply cannot be
        // parsed.
        baseActivity.showMessage("上传失败！");
    }

    //上传到服务器后，缓存头像到本地。
    public void handleUploadResponse(String response) {
        // On success, the new avatar url replaces the one in the login bean. The bean is
        // serialized again with gson, packed with CommonUtil.packPayload and committed under
        // loginBean, and then ivHead reloads the image. A message other than success is shown as
        // it is.
        try {
            // Unlike handleVerifyResponse, there is no emptiness or validity check first; text
            // that is not a JSON object falls to the JSONException branch.
            JSONObject object = new JSONObject(response);
            String message = object.optString("message");
            if (message.equals(MyApplication.statusSuccess)) {
                baseActivity.showMessage("上传成功！");
                dismissDialog();
                String avatar = object.optString("avatar");
                baseActivity.loginBean.getUser().setAvatar(avatar);
                String loginBean = gson.toJson(baseActivity.loginBean);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("loginBean", CommonUtil.packPayload(loginBean));
                // commit writes synchronously before returning, unlike apply.
                editor.commit();

                ImageLoader.loadImage(activity, avatar, ivHead, R.drawable.head_img_bg);
            } else
                baseActivity.showMessage(message);
        } catch (JSONException e) {
            dismissDialog();
            showUploadFailed();
            e.printStackTrace();
        }
    }


}
