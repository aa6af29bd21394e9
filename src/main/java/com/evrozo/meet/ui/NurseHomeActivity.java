/*
 * Shows a nurse's homepage: a header with cover, score, name, masked mobile, skills, order count
 * and ranking, above a paged ListView of evaluations. onCreate builds the list and starts a
 * refresh through loadComments, and handleNurseResponse takes the homepage reply, filling the
 * header on a refresh, appending comments and advancing page. When the isNurse extra is true, the
 * skills button and the cover become editable. A cover change runs through camera or gallery, the
 * crop activity, then an upload. A skills change goes through a dialog and updateSkilled.
 * handleMessageResponse reports a skills change and handleUploadResponse reports a cover upload.
 */
package com.evrozo.meet.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylibrary.ActionSheetBuilder;
import com.mylibrary.ButtonColor;
import com.mylibrary.DialogBuilder;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.bean.NurseHomepageBean;
import com.evrozo.meet.user.Adapter.NurseEvaluateAdapter;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 护士之家
 */
public class NurseHomeActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_good_file)
    TextView tvGoodFile;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;

    /**
     * Header views live in the inflated header layout, not the activity layout, so
     * createHeaderView looks them up by hand instead of binding them.
     */
    ImageView ivCover;
    TextView tvScore, tvName, tvMobile, tvSkilled, tvOrderCount, tvRanking;

    /**
     * isNurse, read from the intent, decides whether the skills button shows and whether the cover
     * is clickable.
     */
    boolean isNurse = false, canLoadMore = true;
    /**
     * page is the next page to ask for. It starts at 1 and rises by one after each successful
     * reply, so after the first refresh a load-more asks for page 2.
     */
    int page = 1;
    int pageSize = 10;

    String nurseId;
    View footerView;
    NurseEvaluateAdapter evaluateAdapter;
    List<NurseHomepageBean.CommentsBean> comments = new ArrayList<>();
    NurseHomepageBean.NurseBean nurse;
    /**
     * Set true after any successful homepage reply.
     */
    boolean loaded = false;
    /**
     * Text that handleMessageResponse puts into tvSkilled when a skills change succeeds.
     */
    String newSkilled = "";

    /**
     * Request codes that onActivityResult uses to tell camera, gallery and crop results apart.
     */
    private static int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2, REQUEST_CROP = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_home);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.nurse_home_page);

        isNurse = getIntent().getBooleanExtra("isNurse", false);
        nurseId = getIntent().getStringExtra("nurse_id");

        if (isNurse) {
            tvGoodFile.setVisibility(View.VISIBLE);
        }

        // The loading footer is attached here only around setAdapter. After a page load,
        // handleNurseResponse or hideLoadingAndFooter takes it off again.
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        evaluateAdapter = new NurseEvaluateAdapter(this, comments);

        // Like the footer, the header goes in before setAdapter so the ListView wraps the adapter
        // with room for it.
        listview.addHeaderView(createHeaderView());
        listview.addFooterView(footerView); // 在提交adapter之前添加footview
        listview.setAdapter(evaluateAdapter);
        listview.removeFooterView(footerView); // 设置完adapter后，add移除
        listview.setOnScrollListener(new NurseHomeScrollListener(this));

        // The first load is a refresh, so it shows the progress dialog and sends no page
        // parameter.
        loadComments(true, page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The camera thumbnail from the "data" extra is saved to avater.png, which is
                    // handed to the cropper (the camera returns no uri).
                    Bitmap bitmap = bundle.getParcelable("data");
                    cropImage(saveAvatar(bitmap));
                }
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (data != null) {
                // 从相册选择图片裁剪
                Uri uri = data.getData();
                loadBitmapFromUri(uri);
                // The crop works on the picked uri itself; cropImage grants the crop app read
                // access to it.
                cropImage(uri);
                return;
            }
        } else if (requestCode == REQUEST_CROP) {
            // Because cropImage asks for return-data, the cropped bitmap (400x300) comes back in
            // the "data" extra. A result without it, as when no data returns, is ignored.
            if (data != null && data.getExtras() != null && data.getExtras().getParcelable("data") != null) {
                Bundle bundle = data.getExtras();
                Bitmap bitmap = bundle.getParcelable("data");
                String coverPath = saveCoverToFile(bitmap);

                // A null path means the save failed, so a toast is shown and nothing is uploaded.
                if (coverPath == null) {
                    showErrorToast();
                } else if (HttpRequests.isNetworkAvailable()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_id", nurseId);
                    String json = CommonUtil.toJsonWithTimestamp(map);
                    Map<String, File> fileMap = new HashMap<>();
                    fileMap.put("cover", new File(coverPath));
                    // The cover file goes under the form key "cover", next to the JSON that
                    // carries user_id.
                    HttpRequests.uploadNurseHomeFile(this, ApiUrls.nurseHomepageCoverUrl, json, fileMap);
                } else {
                    showErrorToast();
                }
            }
        }
    }

    /**
     * A refresh shows the progress dialog and sends only user_id. A load-more sends pageIndex as
     * "page" and shows no dialog. Offline, a refresh swaps the list for the error view, while a
     * load-more shows a toast and drops the footer. isRefresh is passed on with the request so the
     * reply can be handled as the matching case.
     */
    void loadComments(final boolean isRefresh, int pageIndex) {
        if (HttpRequests.isNetworkAvailable()) {
            if (isRefresh)
                showDialog();

            Map<String, Object> map = new HashMap<>();
            map.put("user_id", nurseId);
            if (!isRefresh)
                map.put("page", pageIndex);
            HttpRequests.requestNurseHomepage(this, ApiUrls.nurseHomepageUrl, CommonUtil.toJsonWithTimestamp(map), isRefresh);
        } else if (isRefresh) {
            showErrorView();
        } else {
            hideLoadingAndFooter();
        }
    }

    /**
     * Used when a next-page load cannot start or fails, so the loading footer does not stay on
     * screen.
     */
    public void hideLoadingAndFooter() {
        showErrorToast();
        listview.removeFooterView(footerView);
    }

    /**
     * Hides both the list and the error view, so each caller can then show exactly one of them.
     */
    void hideContent() {
        listview.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    public void showErrorView() {
        dismissDialog();
        hideContent();
        rlErrView.setVisibility(View.VISIBLE);

        showErrorToast();
    }

    @OnClick({R.id.iv_back, R.id.tv_good_file, R.id.rl_err_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_good_file:
                showSkilledDialog();
                break;
            case R.id.rl_err_view:
                // A retry is a refresh, and a refresh never sends page, so the current page value
                // has no effect here.
                loadComments(true, page);
                break;
        }
    }

    /**
     * 定义擅长的对话框
     */
    private void showSkilledDialog() {
        // Shows nurse.getSkilled(); nothing until a refresh has succeeded and set nurse.
        DialogBuilder builder = new DialogBuilder(this);
        // The dialog is not cancelable, so only its two buttons close it.
        builder.builder().setTitle(getString(R.string.good_at)).setMessage(nurse == null ? "" : nurse.getSkilled()).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new NurseHomeSkilledClickListener(this, builder))
                .setNegativeButton(getString(R.string.cancel), new NurseHomeNoOpClickListener(this))
                .show();
    }

    /**
     * 创建headerview
     */
    View createHeaderView() {
        View headerView = layoutInflater.inflate(R.layout.header_nurse_home, null);
        ivCover = (ImageView) headerView.findViewById(R.id.iv_cover);
        tvScore = (TextView) headerView.findViewById(R.id.tv_score);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        tvMobile = (TextView) headerView.findViewById(R.id.tv_mobile);
        tvSkilled = (TextView) headerView.findViewById(R.id.tv_skilled);
        tvOrderCount = (TextView) headerView.findViewById(R.id.tv_order_count);
        tvRanking = (TextView) headerView.findViewById(R.id.tv_ranking);

        // The cover height is three quarters of the screen width, a 4:3 box matching the crop
        // ratio. For example, a 1080-pixel-wide screen gives 810.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MyApplication.getScreenWidth() * 3 / 4);
        ivCover.setLayoutParams(layoutParams);

        if (isNurse) {
            ivCover.setClickable(true);
            ivCover.setOnClickListener(new NurseHomeEditClickListener(this));
        } else {
            ivCover.setClickable(false);
        }

        return headerView;
    }

    /**
     * 显示封面图片来源选择
     */
    void showImagePicker() {
        new ActionSheetBuilder(activity)
                .builder()
                .setCancelable(true).setShowTitle(false).setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.my_load_from_album), ButtonColor.Yellow, new NurseHomeGalleryListener(this))
                .addSheetItem(getResources().getString(R.string.my_open_camera), ButtonColor.Yellow, new NurseHomeCameraListener(this))
                .addSheetItem(getResources().getString(R.string.cancel), ButtonColor.Gery, new NurseHomeNoOpItemListener(this))
                .show();
    }

    /**
     * 打开相机
     */
    void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no output uri given, the camera returns only a small thumbnail in the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 打开相册
     */
    void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * 填充护士头部信息
     */
    void fillHeader() {
        // The cover loads only when the url is non-empty; otherwise ivCover keeps its current
        // image.
        if (nurse.getCover() != null && !TextUtils.isEmpty(nurse.getCover())) {
            ImageLoader.loadImage(this, nurse.getCover(), ivCover, R.mipmap.default_avatar);
        }
        tvScore.setText(CommonUtil.formatOneDecimal(nurse.getComment_score()));
        tvName.setText(nurse.getLastname() + getString(R.string.nurse));
        String mobile = nurse.getMobile();
        // The mobile must have at least 7 characters. It keeps the first 3 and everything from
        // index 7 on, so an 11-character number shows as its first 3 digits, ****, and its last 4.
        tvMobile.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
        tvSkilled.setText(nurse.getSkilled());
        tvOrderCount.setText(nurse.getOrder_count());
        tvRanking.setText(nurse.getRanking());
    }

    /**
     * 处理护士主页数据返回
     */
    public void handleNurseResponse(String response, boolean isRefresh) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            NurseHomepageBean bean = gson.fromJson(response, NurseHomepageBean.class);
            if (bean.getMessage().equals(MyApplication.statusSuccess)) {
                // Comments from every successful reply are appended to the shared list that the
                // adapter shows.
                comments.addAll(bean.getComments());

                if (isRefresh) {
                    // The nurse and the header change only on a refresh, so a load-more leaves the
                    // header as it was.
                    nurse = bean.getNurse();
                    fillHeader();
                }

                if (comments != null) {
                    page++;
                }
                evaluateAdapter.setComments(comments);
                loaded = true;

                // Removes the loading footer only when it is attached, since a refresh may run
                // without it.
                if (listview.getFooterViewsCount() > 0) {
                    listview.removeFooterView(footerView);
                }

                if (isRefresh) {
                    hideContent();
                    listview.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            } else {
                if (isRefresh) {
                    hideContent();
                    listview.setVisibility(View.VISIBLE);
                }
                dismissDialog();
                showMessage(bean.getMessage());
            }
        } else {
            // An empty or non-JSON reply shows the error view on a refresh; a load-more shows a
            // toast and drops the loading footer.
            if (isRefresh) {
                showErrorView();
            } else {
                hideLoadingAndFooter();
            }
        }
    }

    /**
     * On a success message, a toast shows and tvSkilled takes newSkilled, not the value sent by
     * updateSkilled, so that field must hold the new text before the reply arrives. Any other
     * message is shown as is. An empty or non-JSON reply goes to onRequestFailed.
     */
    public void handleMessageResponse(String response) {
        if (!TextUtils.isEmpty(response) && AppUtils.isJsonValid(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");

                if (message.equals(MyApplication.statusSuccess)) {
                    showMessageResId(R.string.modify_success);
                    tvSkilled.setText(newSkilled);
                } else {
                    showMessage(message);
                }
                dismissDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                dismissDialog();
            }
        } else {
            onRequestFailed();
        }
    }

    /**
     * 处理封面上传结果
     */
    public void handleUploadResponse(String response) {
        // On success, it shows a toast, dismisses the dialog and loads the returned "cover" url
        // into ivCover. Any other message is shown as text. A reply that cannot be parsed
        // dismisses the dialog and shows the error toast.
        try {
            JSONObject jo = new JSONObject(response);
            String result = jo.optString("message");
            if (result.equals(MyApplication.statusSuccess)) {
                showMessage("上传成功！");
                dismissDialog();
                String cover = jo.optString("cover");
                ImageLoader.loadImage(activity, cover, ivCover, R.mipmap.default_avatar);
            } else {
                showMessage(result);
            }
        } catch (JSONException e) {
            dismissDialog();
            showErrorToast();
            e.printStackTrace();
        }
    }

    /**
     * Offline, it only shows the error toast and sends nothing. Otherwise it shows the dialog
     * before sending user_id and skilled.
     */
    void updateSkilled(String skilled) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", nurseId);
        map.put("skilled", skilled);

        if (HttpRequests.isNetworkAvailable()) {
            showDialog();
            HttpRequests.updateNurseSkilled(this, ApiUrls.nurseSkilledUrl, CommonUtil.toJsonWithTimestamp(map));
        } else {
            showErrorToast();
        }
    }

    /**
     * 从uri加载bitmap
     */
    Uri loadBitmapFromUri(Uri uri) {
        // Returns null when the stream cannot be opened or read, or when the data does not decode
        // to a bitmap. Otherwise it returns saveAvatar's content uri.
        Uri avatarUri = null;
        try {
            InputStream inputStream = activity.getContentResolver()
                    .openInputStream(uri);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            avatarUri = bitmap == null ? null : saveAvatar(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return avatarUri;
    }

    /**
     * 保存头像
     */
    Uri saveAvatar(Bitmap bitmap) {
        // Every call writes to the same avater.png. createNewFile leaves an existing file in place
        // and FileOutputStream truncates it, so the newest image replaces the old one.
        File file = new File(MyApplication.internalMeetDir, "avater.png");
        FileOutputStream fileOutputStream;
        Uri avatarUri = null;
        try {
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the 85 quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The uri is set only after the write completes; any failure returns null. It is a
            // content uri that the crop app may read (a file uri would be refused).
            avatarUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return avatarUri;
    }

    /**
     * 保存封面
     */
    String saveCoverToFile(Bitmap bitmap) {
        // s_cover.png is overwritten on each crop in the same way, so each upload sends only the
        // latest cover.
        File file = new File(MyApplication.internalMeetDir + "/s_cover.png");
        FileOutputStream fileOutputStream;
        String coverPath = null;
        try {
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            coverPath = file.getAbsolutePath(); // 裁剪后封面的文件路径
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return coverPath;
    }

    /**
     * 裁剪图片
     */
    void cropImage(Uri uri) {
        // The crop keeps a 4:3 aspect and scales to 400x300, matching the header's cover box.
        // return-data makes the result arrive as a bitmap extra, and the read-uri flag lets the
        // crop app open FileProvider content uris.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }
}
