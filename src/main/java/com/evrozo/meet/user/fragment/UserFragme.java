/*
 * User-centre screen: shows the login name and avatar, opens one activity per menu row and lets
 * the user replace the avatar. The avatar change is a chain of activity results: the picker sheet
 * starts the camera or gallery, onActivityResult saves the picture and launches a crop, and the
 * cropped bitmap is saved and uploaded with the user id. handleUploadResponse then puts the new
 * URL into the cached login bean, writes the bean back to preferences and reloads the image.
 * Almost every method uses activity, which onAttach sets.
 */
package com.evrozo.meet.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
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
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.ui.BaseFragment;
import com.evrozo.meet.ui.FeedbackActivity;
import com.evrozo.meet.ui.MyCodeActivity;
import com.evrozo.meet.ui.MyPointsActivity;
import com.evrozo.meet.ui.MyWalletActivity;
import com.evrozo.meet.ui.SetUpActivity;
import com.evrozo.meet.user.MyInformationActivity;
import com.evrozo.meet.user.MyReviewsActivity;
import com.evrozo.meet.user.PatientFilesActivity;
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
 * 用户中心
 */

public class UserFragme extends BaseFragment{

    /**
     * Host activity captured in onAttach; used as the context for intents, the content resolver
     * and the FileProvider.
     */
    private Activity activity;

    /**
     * Filled by the ViewBinder in onCreateView and nulled in onDestroyView, so they are only valid
     * while the view exists.
     */
    @Bind(R.id.tv_login_name) TextView tvLoginName;
    @Bind(R.id.iv_head) CircleImageView ivHead;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.iv_wallet) ImageView iv_wallet;

    /**
     * These codes tell the three results apart in onActivityResult, so they must stay distinct.
     */
    private static int REQUEST_CODE_CAMERA = 1;
    private static int REQUEST_CODE_GALLERY = 2;
    private static int REQUEST_CODE_CROP = 3;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the root in XML are not applied.
        View view = inflater.inflate(R.layout.fragment_user, null);
        ButterKnife.bind(this, view);
        tvTitle.setVisibility(View.VISIBLE);
        iv_wallet.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_user);
        // Shows the stored mobile number, or an empty name if none is saved.
        tvLoginName.setText(preferences.getString("mobile", ""));
        // loginBean and its user must already be set on baseActivity, or this throws;
        // bg_default_avatar is passed as the fallback image.
        ImageLoader.loadImage(activity, baseActivity.loginBean.getUser().getAvatar(), ivHead, R.mipmap.bg_default_avatar);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The ViewBinder wires each of these ids to a debounced listener that calls this method, so
     * the ids here and in the binder must match.
     */
    @OnClick({R.id.iv_wallet, R.id.iv_head, R.id.tv_patient_files, R.id.tv_user_info, R.id.tv_points,
            R.id.tv_reviews, R.id.tv_referral, R.id.tv_feedback, R.id.tv_set_up})
    void editViewsClicked(View view) {
        // One intent serves every branch; each case sets only the target class. The avatar case
        // never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_head:
                // The avatar opens the photo-source sheet instead of a new screen.
                showPickerDialog();
                break;

            case R.id.tv_user_info:
                intent.setClass(activity, MyInformationActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_wallet:
                // The wallet and referral rows also pass a fixed string to com.a.a.b.b before they
                // navigate.
                com.a.a.b.b(activity, "wodeqianbao_user");
                intent.setClass(activity, MyWalletActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_patient_files:
                intent.setClass(activity, PatientFilesActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_points:
                intent.setClass(activity, MyPointsActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_reviews:
                intent.setClass(activity, MyReviewsActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_referral:
                com.a.a.b.b(activity, "tuijianjiangli_user");
                intent.setClass(activity, MyCodeActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_feedback:
                intent.setClass(activity, FeedbackActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_set_up:
                intent.setClass(activity, SetUpActivity.class);
                startActivity(intent);
                break;
        }
    }

    void showPickerDialog() {
        // Three items: camera, album, and cancel, whose listener does nothing.
        new ActionSheetBuilder(activity)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setScrollable(true)
                .addSheetItem(getResources().getString(R.string.btn_take_photo), ButtonColor.Yellow,
                        new ActionSheetBuilder.IBtnActionListener() {
                            @Override
                            public void onClick() {
                                openCamera();
                            }
                        })
                .addSheetItem(getResources().getString(R.string.btn_choose_album), ButtonColor.Yellow,
                        new ActionSheetBuilder.IBtnActionListener() {
                            @Override
                            public void onClick() {
                                openGallery();
                            }
                        })
                .addSheetItem(getResources().getString(R.string.btn_cancel), ButtonColor.Gery,
                        new ActionSheetBuilder.IBtnActionListener() {
                            @Override
                            public void onClick() {
                            }
                        })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binder's unbind nulls the four view fields.
        ButterKnife.unbind(this);
    }

    //拍照获取
    void openCamera() {
        // No output URI is given, so the camera returns only a small thumbnail in the "data"
        // extra, which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    //从相册选择
    void openGallery() {
        // Accepts any image type; the picked item's URI comes back in the result intent's getData.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    void cropImage(Uri uri) {
        // Needs an installed app that handles this action. It asks for a 1:1 crop scaled to
        // 200x200, with the bitmap returned inline in the "data" extra because return-data is
        // true.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app open a content URI from this app's FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * resultCode is not checked. Camera and gallery results are saved to avater.png and sent to
     * crop; the crop result is saved to s_avater.png and uploaded. A null data intent, or a crop
     * result without a picture, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            //相机拍摄头像
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    // The camera returns no URI, so the saved thumbnail is what gets cropped.
                    cropImage(saveAvatarBitmap(photo));
                }
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            //从本地图库中获取图片作为头像
            if (data != null) {
                Uri fileUri = data.getData();
                convertUriToAvatar(fileUri);
                // Unlike the camera path, the gallery's own URI is cropped, not the saved copy.
                cropImage(fileUri);
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            if (data != null && data.getExtras() != null && data.getExtras().getParcelable("data") != null) {
                Bundle extras = data.getExtras();
                Bitmap cropPhoto = extras.getParcelable("data");
                // The cropped bitmap is written to s_avater.png; null means the write failed.
                String imgPath = saveTempAvatar(cropPhoto);

                // A failed save is reported at once and no request is made.
                if (imgPath == null) {
                    showUploadFailure();
                } else if (HttpRequests.isNetworkAvailable()) {
                    // handleUploadResponse dismisses this dialog on every path it takes.
                    showDialog();
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_id", baseActivity.loginBean.getUser().getId());
                    // The body carries only user_id, turned into a string by
                    // CommonUtil.toJsonWithTimestamp; the cropped file goes under the part name
                    // avatar.
                    String bodyParams = CommonUtil.toJsonWithTimestamp(params);
                    Map<String, File> files = new HashMap<>();
                    files.put("avatar", new File(imgPath));
                    HttpRequests.uploadUserAvatar(this, ApiUrls.avatarUrl, bodyParams, files);
                } else {
                    // With no network the host's error toast is shown and nothing is sent.
                    baseActivity.showErrorToast();
                }
            }
        }
    }

    //转换Uri为临时文件
    Uri convertUriToAvatar(Uri uri) {
        try {
            InputStream ips = activity.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode; that case returns null and
            // writes no file.
            Bitmap bm = BitmapFactory.decodeStream(ips);
            ips.close();
            return bm == null ? null : saveAvatarBitmap(bm);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //保存头像
    Uri saveAvatarBitmap(Bitmap bitmap) {
        // Always the same file, so each new picture overwrites the last one.
        File file = new File(MyApplication.internalMeetDir, "avater.png");
        try {
            // createNewFile returns false if the file exists; the stream below overwrites it
            // anyway.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 85 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
            fos.close();
            // Logs the plain file URI; the caller gets the content URI instead.
            AppLogger.log(Uri.fromFile(file).toString());
            // A content URI that the crop app may read (a file URI would be refused).
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when the write fails; on the camera path this null goes straight to cropImage.
        return null;
    }

    String saveTempAvatar(Bitmap bitmap) {
        // A separate file from avater.png, so the crop input and the uploaded file never share a
        // path.
        File file = new File(MyApplication.internalMeetDir + "/s_avater.png");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
            fos.close();
            // The absolute path is used to build the File for the upload's avatar part.
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showUploadFailure() {
        // Shown when the cropped image cannot be saved and when the reply is not valid JSON.
        baseActivity.showMessage("上传失败！");
    }

    public void handleUploadResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // If the message key is missing, optString gives "", which fails the check and is
            // shown as an empty message.
            String status = jsonObject.optString("message");
            if (status.equals(MyApplication.statusSuccess)) {
                baseActivity.showMessage("上传成功！");
                dismissDialog();
                String avatarUrl = jsonObject.optString("avatar");
                // The in-memory login bean is updated first, then serialised with gson, so the
                // saved copy holds the new URL.
                baseActivity.loginBean.getUser().setAvatar(avatarUrl);
                String loginJson = gson.toJson(baseActivity.loginBean);
                SharedPreferences.Editor editor = preferences.edit();
                // The stored value is the JSON passed through CommonUtil.packPayload, not the raw
                // JSON.
                editor.putString("loginBean", CommonUtil.packPayload(loginJson));
                // commit writes synchronously on this thread before returning.
                editor.commit();
                // Needs the view still bound, since unbind nulls ivHead.
                ImageLoader.loadImage(activity, avatarUrl, ivHead, R.mipmap.bg_default_avatar);
            } else {
                dismissDialog();
                baseActivity.showMessage(status);
            }
        } catch (JSONException e) {
            // Bad JSON also closes the dialog and shows the generic failure message.
            dismissDialog();
            showUploadFailure();
            e.printStackTrace();
        }
    }
}
