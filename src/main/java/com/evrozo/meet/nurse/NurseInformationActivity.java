/*
 * Lets a nurse submit name, ID card number and four photos (ID card front and reverse, title and
 * practising certificates) for verification, or shows that verification is under way. onCreate
 * picks the panel from a verify_status extra, or asks the server through loadVerifyStatus when the
 * extra is missing; handleVerifyStatusResponse applies the same mapping. Photo slots are numbered
 * 1 to 4: the action sheet's callbacks receive that number, takePhoto and pickFromGallery turn it
 * into a request code, and onActivityResult saves the picture as a PNG and records its path.
 * Register validates the text and the four paths, then uploads them.
 */
package com.evrozo.meet.nurse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.mylibrary.ActionSheetDialog;
import com.mylibrary.SheetItemColor;
import com.evrozo.meet.ApiUrls;
import com.evrozo.meet.MyApplication;
import com.evrozo.meet.R;
import com.evrozo.meet.util.AppLogger;
import com.evrozo.meet.util.AppUtils;
import com.evrozo.meet.util.CommonUtil;
import com.evrozo.meet.util.FormValidator;
import com.evrozo.meet.util.HttpRequests;
import com.evrozo.meet.util.ImageLoader;
import com.evrozo.meet.ui.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NurseInformationActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ed_lastname)
    EditText edLastname;
    @Bind(R.id.ed_firstname)
    EditText edFirstname;
    @Bind(R.id.ed_idcard)
    EditText edIdcard;
    @Bind(R.id.sc_view)
    ScrollView scView;
    @Bind(R.id.rl_err_view)
    RelativeLayout rlErrView;
    /**
     * Read from the three edit texts only when register is tapped, then passed to validation and
     * to the upload body.
     */
    String lastname, firstname, idCardNumber;
    /**
     * Slot k (1 to 4) uses code 3k-2 for the camera and 3k-1 for the gallery; for example, slot 2,
     * the ID card reverse, uses 4 and 5.
     */
    private static int REQUEST_IDCARD_FRONT_CAMERA = 1;
    private static int REQUEST_IDCARD_FRONT_GALLERY = 2;
    private static int REQUEST_SPARE_3 = 3;
    private static int REQUEST_IDCARD_REVERSE_CAMERA = 4;
    private static int REQUEST_IDCARD_REVERSE_GALLERY = 5;
    private static int REQUEST_SPARE_6 = 6;
    private static int REQUEST_CERTIFICATE_TITLE_CAMERA = 7;
    private static int REQUEST_CERTIFICATE_TITLE_GALLERY = 8;
    private static int REQUEST_SPARE_9 = 9;
    private static int REQUEST_CERTIFICATE_PRACTISE_CAMERA = 10;
    private static int REQUEST_CERTIFICATE_PRACTISE_GALLERY = 11;
    private static int REQUEST_SPARE_12 = 12;

    /**
     * Each path stays empty until a picture for that slot is saved, and becomes null if saving
     * fails; the four paths are passed to FormValidator and then opened as the upload files.
     */
    String idcardFrontPath = "", idcardReversePath = "", certificateTitlePath = "", certificatePractisePath = "";

    @Bind(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @Bind(R.id.iv_idcard_reverse)
    ImageView ivIdcardReverse;
    @Bind(R.id.iv_certificate_title)
    ImageView ivCertificateTitle;
    @Bind(R.id.iv_certificate_practise)
    ImageView ivCertificatePractise;

    @Bind(R.id.ll_verify_view)
    LinearLayout llVerifyView;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_information);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.fill_nurse_info);
        // The extra is a number in text form: -1 and 0 show the form, 1 shows the verify panel,
        // and any other number leaves the panels as the layout set them.
        String verifyStatus = getIntent().getStringExtra("verify_status");
        // When no status is passed in, the status is requested from the server instead.
        if (verifyStatus == null || verifyStatus.isEmpty()) {
            loadVerifyStatus();
        } else {
            switch (Integer.parseInt(verifyStatus)) {
                case -1:
                case 0:
                    hideAllViews();
                    scView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    hideAllViews();
                    llVerifyView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Also runs as the retry when the error panel is tapped; when offline it shows the error panel
     * instead of sending a request.
     */
    private void loadVerifyStatus() {
        if (HttpRequests.isNetworkAvailable()) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("user_id", loginBean.getUser().getId());
            String json = CommonUtil.toJsonWithTimestamp(maps);
            HttpRequests.requestNurseInfo(this, ApiUrls.nurseVerifyStatusUrl, json);
        } else {
            showError();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_idcard_front, R.id.iv_idcard_front_sample_graph, R.id.iv_idcard_reverse,
            R.id.iv_idcard_reverse_sample_graph, R.id.iv_certificate_title, R.id.iv_certificate_title_sample_graph,
            R.id.iv_certificate_practise, R.id.iv_certificate_practise_sample_graph, R.id.btn_register, R.id.sc_view,
            R.id.btn_verify_complete, R.id.rl_err_view})
    public void onClick(View v) {
        // Built before the switch but started only by the four sample-graph cases, each with a
        // type extra that matches the slot number.
        Intent sampleIntent = new Intent();
        sampleIntent.setClass(this, SampleGraphActivity.class);
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.btn_verify_complete:
                finish();
                break;
            case R.id.iv_idcard_front:
                // The number passed here (1 to 4) is the slot that takePhoto and pickFromGallery
                // later map to a request code.
                showPickDialog(1);
                break;
            case R.id.iv_idcard_front_sample_graph:
                sampleIntent.putExtra("type", 1);
                startActivity(sampleIntent);
                break;
            case R.id.iv_idcard_reverse:
                showPickDialog(2);
                break;
            case R.id.iv_idcard_reverse_sample_graph:
                sampleIntent.putExtra("type", 2);
                startActivity(sampleIntent);
                break;
            case R.id.iv_certificate_title:
                showPickDialog(3);
                break;
            case R.id.iv_certificate_title_sample_graph:
                sampleIntent.putExtra("type", 3);
                startActivity(sampleIntent);
                break;
            case R.id.iv_certificate_practise:
                showPickDialog(4);
                break;
            case R.id.iv_certificate_practise_sample_graph:
                sampleIntent.putExtra("type", 4);
                startActivity(sampleIntent);
                break;
            case R.id.btn_register:
                AppLogger.log("点击事件");
                lastname = edLastname.getText().toString();
                firstname = edFirstname.getText().toString();
                idCardNumber = edIdcard.getText().toString();
                // Nothing is sent unless the validator accepts the names, the ID number and all
                // four paths; it also receives the three edit texts.
                if (FormValidator.validateNurseInfo(this, lastname, firstname, idCardNumber, idcardFrontPath,
                        idcardReversePath, certificateTitlePath, certificatePractisePath, edLastname, edFirstname,
                        edIdcard)) {
                    if (HttpRequests.isNetworkAvailable()) {
                        showDialog();
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("user_id", loginBean.getUser().getId());
                        maps.put("lastname", lastname);
                        maps.put("firstname", firstname);
                        maps.put("idcard", idCardNumber);
                        String json = CommonUtil.toJsonWithTimestamp(maps);
                        // The files are keyed by upload part name and built from the saved slot
                        // paths.
                        Map<String, File> filesMap = new HashMap<>();
                        filesMap.put("idcard_front", new File(idcardFrontPath));
                        filesMap.put("idcard_reverse", new File(idcardReversePath));
                        filesMap.put("certificate_title", new File(certificateTitlePath));
                        filesMap.put("certificate_practise", new File(certificatePractisePath));
                        HttpRequests.uploadNurseInfo(this, ApiUrls.nurseVerifyUrl, json, filesMap);
                    } else {
                        // When offline, only a toast is shown and the filled form stays visible,
                        // unlike showError, which swaps to the error panel.
                        showErrorToast();
                    }
                }
                break;
            case R.id.rl_err_view:
                loadVerifyStatus();
                break;
        }
    }

    /**
     * Hides all three panels so that each caller can then make exactly one of them visible.
     */
    void hideAllViews() {
        scView.setVisibility(View.GONE);
        llVerifyView.setVisibility(View.GONE);
        rlErrView.setVisibility(View.GONE);
    }

    /**
     * Used when the status cannot be fetched: the error panel is the only panel left visible, and
     * tapping it retries.
     */
    public void showError() {
        hideAllViews();
        rlErrView.setVisibility(View.VISIBLE);
        showErrorToast();
    }

    /**
     * Valid JSON with a success message maps verify_status exactly as onCreate does, and any other
     * message is shown to the user. The dialog is dismissed after any valid reply, including one
     * that JSONObject cannot parse. Empty or non-JSON text goes to onRequestFailed instead.
     */
    public void handleVerifyStatusResponse(String response) {
        if ((!TextUtils.isEmpty(response)) && (AppUtils.isJsonValid(response))) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    String verifyStatus = jsonObject.optString("verify_status");
                    switch (Integer.parseInt(verifyStatus)) {
                        case -1:
                        case 0:
                            hideAllViews();
                            scView.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            hideAllViews();
                            llVerifyView.setVisibility(View.VISIBLE);
                            break;
                    }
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
     * On success the user is told the info was submitted, the verify panel is shown and the
     * activity finishes; dismissDialog still runs after finish has been requested.
     */
    public void handleSubmitResponse(String response) {
        if ((!TextUtils.isEmpty(response)) && (AppUtils.isJsonValid(response))) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                String message = jsonObject.optString("message");
                if (message.equals(MyApplication.statusSuccess)) {
                    showMessageResId(R.string.nurse_info_submited_complete);
                    hideAllViews();
                    llVerifyView.setVisibility(View.VISIBLE);
                    finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results arrive as the small Bitmap in the data extra, because no output file is
        // given to ACTION_IMAGE_CAPTURE; missing data or extras leave the slot unchanged.
        if (requestCode == REQUEST_IDCARD_FRONT_CAMERA) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // The preview shows the bitmap directly, and the saved PNG path replaces the slot's
            // earlier path.
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            ivIdcardFront.setImageBitmap(bitmap);
            idcardFrontPath = saveBitmapToFile(bitmap, "idcard_front");
        } else if (requestCode == REQUEST_IDCARD_FRONT_GALLERY && data != null) {
            Uri uri = data.getData();
            idcardFrontPath = saveUriToFile(uri, "idcard_front");
            ImageLoader.bindImage(this, idcardFrontPath, ivIdcardFront, R.drawable.ic_normal);
        } else if (requestCode == REQUEST_IDCARD_REVERSE_CAMERA) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            ivIdcardReverse.setImageBitmap(bitmap);
            idcardReversePath = saveBitmapToFile(bitmap, "idcard_reverse");
        } else if (requestCode == REQUEST_IDCARD_REVERSE_GALLERY && data != null) {
            Uri uri = data.getData();
            idcardReversePath = saveUriToFile(uri, "idcard_reverse");
            ImageLoader.bindImage(this, idcardReversePath, ivIdcardReverse, R.drawable.ic_got_file);
        } else if (requestCode == REQUEST_CERTIFICATE_TITLE_CAMERA) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            ivCertificateTitle.setImageBitmap(bitmap);
            certificateTitlePath = saveBitmapToFile(bitmap, "certificate_title");
        } else if (requestCode == REQUEST_CERTIFICATE_TITLE_GALLERY && data != null) {
            Uri uri = data.getData();
            certificateTitlePath = saveUriToFile(uri, "certificate_title");
            ImageLoader.bindImage(this, certificateTitlePath, ivCertificateTitle, R.drawable.ic_music);
        } else if (requestCode == REQUEST_CERTIFICATE_PRACTISE_CAMERA) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
            ivCertificatePractise.setImageBitmap(bitmap);
            certificatePractisePath = saveBitmapToFile(bitmap, "certificate_practise");
        } else if (requestCode == REQUEST_CERTIFICATE_PRACTISE_GALLERY && data != null) {
            Uri uri = data.getData();
            certificatePractisePath = saveUriToFile(uri, "certificate_practise");
            ImageLoader.bindImage(this, certificatePractisePath, ivCertificatePractise, R.drawable.ic_normal);
        }
    }

    /**
     * Writes the bitmap to internalMeetDir as pictureName.png and returns its absolute path, or
     * null when the file cannot be created or written. Each slot name maps to one file, so a new
     * picture overwrites the previous one for that slot.
     */
    String saveBitmapToFile(Bitmap bitmap, String pictureName) {
        String filePath = null;
        File picFile = new File(MyApplication.internalMeetDir + "/" + pictureName + ".png");
        try {
            // createNewFile returns false when the file already exists; the stream opened below
            // truncates the file either way.
            picFile.createNewFile();
            FileOutputStream fOut;
            fOut = new FileOutputStream(picFile);
            // PNG is lossless, so Android ignores the quality value 85 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
            filePath = picFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * Returns null if the content cannot be opened, read or decoded as a picture. Otherwise it
     * stores the decoded picture under the slot name.
     */
    String saveUriToFile(Uri uri, String pictureName) {
        String filePath = null;
        try {
            // activity comes from BaseActivity; openInputStream throws FileNotFoundException when
            // the URI cannot be opened, which leaves the result null.
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            if (bitmap != null) filePath = saveBitmapAndLog(bitmap, pictureName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * Performs the same write as saveBitmapToFile, but builds the file from a directory and a name
     * and logs the file URI before returning the path.
     */
    String saveBitmapAndLog(Bitmap bitmap, String pictureName) {
        String filePath = null;
        File picFile = new File(MyApplication.internalMeetDir, pictureName + ".png");
        try {
            picFile.createNewFile();
            FileOutputStream fOut;
            fOut = new FileOutputStream(picFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
            fOut.flush();
            fOut.close();
            AppLogger.log(Uri.fromFile(picFile).toString());
            filePath = picFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * The back key can dismiss the sheet but a touch outside it cannot. The gallery and camera
     * items each pass the slot number to their callback object, while the cancel item receives
     * only the activity.
     */
    void showPickDialog(int type) {
        ActionSheetDialog actionSheet = new ActionSheetDialog(activity).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimationEnabled(true)
                .addSheetItem(getResources().getString(R.string.pick_gallery), SheetItemColor.Yellow, new NurseInfoDialogPosCallback(this, type))
                .addSheetItem(getResources().getString(R.string.take_photo), SheetItemColor.Yellow, new NurseInfoDialogNegCallback(this, type))
                .addSheetItem(getResources().getString(R.string.cancel), SheetItemColor.Gery, new NurseInfoDialogCallback(this));
        actionSheet.show();
    }

    /**
     * Maps slot 1 to 4 to its camera request code, and any other number starts nothing. The intent
     * sets no output file, so onActivityResult reads the thumbnail bitmap from the result.
     */
    void takePhoto(int type) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        switch (type) {
            case 1: {
                startActivityForResult(intent, REQUEST_IDCARD_FRONT_CAMERA);
                break;
            }
            case 2: {
                startActivityForResult(intent, REQUEST_IDCARD_REVERSE_CAMERA);
                break;
            }
            case 3: {
                startActivityForResult(intent, REQUEST_CERTIFICATE_TITLE_CAMERA);
                break;
            }
            case 4: {
                startActivityForResult(intent, REQUEST_CERTIFICATE_PRACTISE_CAMERA);
                break;
            }
        }
    }

    void pickFromGallery(int type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        switch (type) {
            case 1: {
                startActivityForResult(intent, REQUEST_IDCARD_FRONT_GALLERY);
                break;
            }
            case 2: {
                startActivityForResult(intent, REQUEST_IDCARD_REVERSE_GALLERY);
                break;
            }
            case 3: {
                startActivityForResult(intent, REQUEST_CERTIFICATE_TITLE_GALLERY);
                break;
            }
            case 4: {
                startActivityForResult(intent, REQUEST_CERTIFICATE_PRACTISE_GALLERY);
                break;
            }
        }
    }
}
