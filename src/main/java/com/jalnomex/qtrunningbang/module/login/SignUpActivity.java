/*
 * Runs one of two three-page flows on a single screen, chosen by a boolean intent extra:
 * registration (phone verification, password, profile) or password recovery (phone number,
 * verification code, new password). init inflates the three page views into a fixed array that a
 * minimal PagerAdapter serves. Each page gets an inner holder class that binds its widgets and
 * sends its requests through WebService, and a successful request moves the ViewPager to the next
 * page. The phone number and hashed password pass between pages through static fields, which are
 * also mirrored to shared preferences, while a Timer posts a 60-second resend countdown to the UI
 * thread. The profile page picks or shoots a photo, crops it, saves it as a JPEG and uploads it
 * before submitting the registration.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.profile.CommonWebViewActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.utils.Validator;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SignUpActivity extends BaseActivity {

    /**
     * Shared-preference keys for the hashed password and the phone number; signUpWithUploadedPhoto
     * reads them back when the static fields below are null.
     */
    private static final String PASSWORD = "PASSWORD";
    private static final String PHONE_NUM = "PHONE_NUM";

    // 用于保存标识：注册还是找回密码；是找回密码
    private static final String IS_FIND_PASSWORD = "is_find_password";

    /**
     * Static, so every page holder of this instance sees the same values, and they outlive the
     * instance until onDestroy sets both to null. mPhoneNumber is set by the send-code buttons and
     * read by the submit, recovery and reset requests; mSetPassword only ever holds the SHA-256
     * digest, never the typed password.
     */
    private static String mPhoneNumber;
    private static String mSetPassword;

    /**
     * Request codes for onActivityResult: 1000 is a gallery pick, 1001 a camera capture and 1002 a
     * crop; each must stay distinct for the switch there to route results.
     */
    private static final int SELECT_PICTURE = 1000;
    private static final int TAKE_PHOTO = SELECT_PICTURE + 1;
    private static final int CROP_IMAGE = TAKE_PHOTO + 1;
    /**
     * Bundle key that carries the camera output Uri across activity recreation, so the TAKE_PHOTO
     * result can still find the file it asked the camera to write.
     */
    private static final String KEY_CAMERA_IMAGE_FILE_URI = "camera_image_file_uri";

    /**
     * mPhotoUrl is set only after a successful upload; if it is non-empty when the screen is
     * destroyed without a successful registration, onDestroy asks for the cloud image to be
     * deleted.
     */
    private String mPhotoUrl;       // 头像图片url
    /**
     * Local JPEG written by saveCropImage; it is deleted after a successful upload and again on
     * destroy.
     */
    private String mPhotoPath;      // 头像图片文件的路径
    /**
     * Lets a second press of Complete reuse the uploaded url instead of uploading again; a new
     * crop resets it to false so the new picture is uploaded.
     */
    private boolean mIsPhotoUploaded;   // 头像是否已上传
    private boolean mIsFindPassword;
    /**
     * Set by the sign-up callback; onDestroy keeps the uploaded photo only when this is true.
     */
    private boolean mIsSignUpSuccess;
    private Uri mCameraImageFileUri;
    /**
     * Always exactly three pre-inflated pages; the adapter hands back these same instances, so the
     * bindings made by the holders stay attached to what is on screen.
     */
    private View[] mViews;
    private CellPhoneVerifyHolder mCellPhoneVerifyHolder;
    private InputVerifyCodeHolder mInputVerifyCodeHolder;
    private ProfileHolder mProfileHolder;

    // 手机验证码计时器
    private Timer mTimer;
    /**
     * Wall-clock time when the latest code was sent. The countdown runnables derive the remaining
     * seconds from it instead of decrementing a counter, so the time spent while paused (when the
     * timer is stopped) is still counted.
     */
    private long mStartTimePoint;

    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    @Bind(R.id.title)
    TextView mTitle;

    /**
     * Closing the screen leads to onDestroy, which removes the local photo and, if needed, the
     * uploaded one.
     */
    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; upload callbacks use it to dismiss the loading view.
     */
    private Handler mHandler = new Handler();

    /**
     * Countdown tick for the registration page's get-code button. Integer division truncates:
     * after 12.4 s, 60 - 12 = 48 is shown. Once 60 s or more have passed, the result is zero or
     * less, so the label returns to its default, the button is enabled again and the timer stops.
     */
    private Runnable mSignUp = new Runnable() {
        @Override
        public void run() {
            long time = 60 - (System.currentTimeMillis() - mStartTimePoint) / 1000;
            if (time > 0) {
                TextView textView = mCellPhoneVerifyHolder.getVerifyCode;
                textView.setText(String.format(getString(R.string.get_verify_code_again), time));
            } else {
                TextView textView = mCellPhoneVerifyHolder.getVerifyCode;
                textView.setText(R.string.get_verify_code);
                textView.setEnabled(true);
                stopTimer();
            }
        }
    };

    /**
     * The same countdown for the recovery code page's re-get button, using its own label strings.
     */
    private Runnable mFindPassword = new Runnable() {
        @Override
        public void run() {
            long time = 60 - (System.currentTimeMillis() - mStartTimePoint) / 1000;
            if (time > 0) {
                TextView textView = mInputVerifyCodeHolder.reGetVerifyCode;
                textView.setText(String.format(getString(R.string.re_get_verify_code), time));
            } else {
                TextView textView = mInputVerifyCodeHolder.reGetVerifyCode;
                textView.setText(R.string.re_get);
                textView.setEnabled(true);
                stopTimer();
            }
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers this screen with ComponentsManager's component stack.
        ComponentsManager.getComponentManager().pushComponent(this);
        // Restores the camera target Uri saved in onSaveInstanceState; without it, a camera result
        // arriving after recreation would crop a null Uri.
        if (savedInstanceState != null) {
            mCameraImageFileUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_FILE_URI);
        }
        // A missing extra defaults to false, which selects the registration flow.
        mIsFindPassword = getIntent().getBooleanExtra(IS_FIND_PASSWORD, false);

        Resources resources = getResources();
        // Keeps the title clear of the two title-bar icons by removing, for both sides, the icon
        // size, the icon margin and the text margin. For example, 1080 - 2*96 - 2*24 - 2*30 = 780
        // px.
        final int maxWidth = Utils.getScreenWidth(this)
                - resources.getDimensionPixelSize(R.dimen.title_bar_icon_size) * 2
                - resources.getDimensionPixelSize(R.dimen.title_bar_icon_margin) * 2
                - resources.getDimensionPixelSize(R.dimen.title_bar_text_margin) * 2;
        mTitle.setMaxWidth(maxWidth);

        mViews = new View[3];
        LayoutInflater inflater = LayoutInflater.from(this);
        // Registration pages: only the verify and profile holders are kept in fields, because the
        // countdown and photo results need to reach their widgets.
        if (!mIsFindPassword) {
            mTitle.setText(R.string.cell_phone_verify);

            mViews[0] = inflater.inflate(R.layout.cell_phone_verify_layout, mViewPager, false);
            mViews[1] = inflater.inflate(R.layout.set_password_layout, mViewPager, false);
            mViews[2] = inflater.inflate(R.layout.profile_layout, mViewPager, false);

            mCellPhoneVerifyHolder = new CellPhoneVerifyHolder(mViews[0]);
            // Created only for its bindings; no other code calls into it, so no field holds it.
            new SetPasswordHolder(mViews[1]);
            mProfileHolder = new ProfileHolder(mViews[2]);
        } else {
            mTitle.setText(R.string.find_password);

            mViews[0] = inflater.inflate(R.layout.input_phone_number_layout, mViewPager, false);
            mViews[1] = inflater.inflate(R.layout.input_verify_code_layout, mViewPager, false);
            mViews[2] = inflater.inflate(R.layout.reset_password_layout, mViewPager, false);

            // Recovery pages: only the code-entry holder is kept, since the countdown and the
            // resend callback update its button.
            new InputPhoneNumberHolder(mViews[0]);
            mInputVerifyCodeHolder = new InputVerifyCodeHolder(mViews[1]);
            new ResetPasswordHolder(mViews[2]);
        }

        // The page count is fixed at three. instantiateItem adds the pre-inflated view and returns
        // that same view as the page key, so isViewFromObject can compare by identity. destroyItem
        // only detaches the view, which stays in mViews for reuse.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews[position]);
                return mViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews[position]);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // In registration, each page sets its own title; in recovery the title set in init
                // stays for all pages.
                if (!mIsFindPassword) {
                    switch (position) {
                        case 0:
                            mTitle.setText(R.string.cell_phone_verify);
                            break;
                        case 1:
                            mTitle.setText(R.string.set_password);
                            break;
                        case 2:
                            mTitle.setText(R.string.profile);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        // Reaching the code page means a code was just sent, so the countdown
                        // starts from now; the holder's constructor has already shown 60 and
                        // disabled the button.
                        case 1:
                            mStartTimePoint = System.currentTimeMillis();
                            startTimer(mFindPassword);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sign_up_activity;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera Uri so it survives if the system destroys this activity while the
        // camera app is in front.
        outState.putParcelable(KEY_CAMERA_IMAGE_FILE_URI, mCameraImageFileUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick, capture or crop leaves every field
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A gallery pick returns the chosen image's Uri in the result intent.
                case SELECT_PICTURE:
                    // 裁剪图片
                    cropImage(data.getData());
                    break;
                // The camera writes to the Uri passed as EXTRA_OUTPUT, so that saved Uri is
                // cropped rather than anything in the result intent.
                case TAKE_PHOTO:
                    // 裁剪图片
                    cropImage(mCameraImageFileUri);
                    break;
                case CROP_IMAGE:
                    // cropImage asked for return-data, so the cropped 140x140 image arrives as a
                    // Bitmap extra named "data".
                    Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap != null) {
                        mProfileHolder.photo.setImageBitmap(bitmap);
                        // The bitmap is shown at once and written to a file for a later upload;
                        // the flag reset makes Complete upload this new picture even if an earlier
                        // one was uploaded.
                        mPhotoPath = saveCropImage(bitmap);
                        mIsPhotoUploaded = false;
                    }
                    // 相机拍的照片裁剪完成后不再需要原文件，删除它
                    deleteCameraImgFile();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Restarts the countdown only while the page that owns the button is visible. On
        // registration page 0 it runs even before any code was sent: mStartTimePoint is then 0, so
        // the first tick computes a large negative value, restores the default label, enables the
        // button and stops the timer.
        super.onResume();
        // 开始计时
        if (!mIsFindPassword) {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    startTimer(mSignUp);
                    break;
                default:
                    break;
            }
        } else {
            switch (mViewPager.getCurrentItem()) {
                case 1:
                    startTimer(mFindPassword);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks so nothing is posted to a paused UI; onResume starts them again from
        // mStartTimePoint.
        stopTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the local cropped file first. It then deletes the uploaded image from the cloud
        // unless registration succeeded, and clears the static fields so the next launch starts
        // empty.
        deletePhotoFile();
        if (!TextUtils.isEmpty(mPhotoUrl) && !mIsSignUpSuccess) {
            List<String> urls = new ArrayList<>(1);
            urls.add(mPhotoUrl);
            UploadImageService.getInstance(this).deleteCloudImages(urls);
        }
        mPhoneNumber = null;
        mSetPassword = null;
    }

    /**
     * Public entry points that differ only in the IS_FIND_PASSWORD extra that init reads.
     */
    public static void signUp(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra(IS_FIND_PASSWORD, false);
        context.startActivity(intent);
    }

    public static void findPassword(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra(IS_FIND_PASSWORD, true);
        context.startActivity(intent);
    }

    /**
     * The field is cleared only when the delete succeeds, so a file that could not be removed
     * keeps its Uri.
     */
    private void deleteCameraImgFile() {
        if (mCameraImageFileUri != null) {
            String path = mCameraImageFileUri.getPath();
            if (path != null) {
                File file = new File(path);
                if (file.delete()) {
                    mCameraImageFileUri = null;
                }
            }
        }
    }

    /**
     * As with the camera file, mPhotoPath becomes null only after a successful delete; later calls
     * then do nothing.
     */
    private void deletePhotoFile() {
        if (mPhotoPath != null) {
            File file = new File(mPhotoPath);
            if (file.delete()) {
                mPhotoPath = null;
            }
        }
    }

    /**
     * Writes the bitmap at JPEG quality 100 into a new timestamped file and returns its absolute
     * path. It returns null when no file could be made or when opening or writing threw. The
     * finally block closes the stream on both paths.
     */
    private String saveCropImage(final Bitmap bitmap) {
        String path = null;
        File file = getImageFile(".jpg");
        if (file != null) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return path;
    }

    /**
     * Sends the image to the crop action with a 1:1 aspect and a 140x140 output, returned inline
     * as a Bitmap; the result comes back under CROP_IMAGE.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 140);
        intent.putExtra("outputY", 140);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_IMAGE);
    }

    /**
     * Returns null when external storage is unavailable; the camera option then launches nothing,
     * and getImageFile has already shown a toast.
     */
    private Uri getCameraImageFileUri() {
        File file = getImageFile(".jpg");
        return file != null ? Uri.fromFile(file) : null;
    }

    /**
     * Only builds a File path; nothing is created on disk here except the parent folder. The name
     * is "IMG_" plus a yyyyMMdd_HHmmss timestamp plus the given tail, so two calls within the same
     * second give the same name. It shows a toast and returns null when storage is not mounted or
     * the folder cannot be created.
     */
    private File getImageFile(String imgTail) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 文件保存的路径
            File storageDir = new File(Environment.getExternalStorageDirectory() +
                    "/benpaobang/");
            // 如果路径不存在，创建路径
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                Toast.makeText(this, R.string.can_not_create_img_file, Toast.LENGTH_SHORT).show();
            } else {
                // 文件保存的时间戳组成文件名
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                file = new File(storageDir.getPath() + File.separator
                        + "IMG_" + timeStamp + imgTail);
            }
        } else {
            Toast.makeText(this, R.string.no_sdcard, Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    /**
     * Cancels any running timer first, so at most one countdown runs. The first tick comes after
     * one second and then one per second. TimerTask runs on the Timer's own thread, so the
     * runnable is handed to the UI thread before it touches views.
     */
    private void startTimer(final Runnable runnable) {
        stopTimer();
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(runnable);
            }
        }, 1000, 1000);
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is nulled and startTimer always
     * builds a new one.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Shows a loading view and submits the registration. On success it records the result so
     * onDestroy keeps the cloud photo, then shows the server message; dismissing that dialog
     * closes the screen. Server codes 0 and 2 show the server's own message when it has one; every
     * other failure goes to the CallBack's default handling. onFinished dismisses the loading
     * view.
     */
    private void signUp(String password, String cellPhone, final String name,
                        int sex, String birthday, String photoUrl, String location) {
        final PageLoadingView loadingView = PageLoadingView.show(this);
        WebService.getInstance(this)
                .signUp(password, cellPhone, name, sex,
                        birthday, photoUrl, location, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        // Reports to WebService whether this activity has finished, using
                        // isFinished.
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, final String msg) {
                        mIsSignUpSuccess = true;
                        new AlertDialog.Builder(SignUpActivity.this)
                                .setTitle(R.string.hint)
                                .setMessage(msg)
                                .setPositiveButton(R.string.ok, null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                }).show();
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        // Resetting to false keeps onDestroy's cloud-image cleanup active after a
                        // failed attempt.
                        mIsSignUpSuccess = false;
                        if (model != null) {
                            switch (model.getCode()) {
                                case 0:
                                case 2:
                                    String msg = model.getMsg();
                                    if (!TextUtils.isEmpty(msg)) {
                                        Utils.showHintDialog(SignUpActivity.this, msg);
                                    } else {
                                        super.onFailed(model);
                                    }
                                    break;
                                default:
                                    super.onFailed(model);
                                    break;
                            }
                        } else {
                            super.onFailed(null);
                        }
                    }

                    @Override
                    public void onFinished() {
                        loadingView.dismiss();
                    }
                });
    }

    /**
     * isFirst is true from the phone-number page: success only moves to page 1, and onPageSelected
     * starts the countdown there. A resend passes false: success shows 60 at once (the first tick
     * is a second away), disables the button and restarts the countdown from now. Only code 0
     * shows the server's message.
     */
    private void findPasswordGetVerifyCode(final boolean isFirst) {
        final PageLoadingView loadingView = PageLoadingView.show(this);
        WebService.getInstance(this).findPasswordSendVerifyCode(mPhoneNumber, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if (isFirst) {
                    mViewPager.setCurrentItem(1, true);
                } else {
                    mInputVerifyCodeHolder.reGetVerifyCode.setText(
                            String.format(getString(R.string.re_get_verify_code), 60)
                    );
                    mInputVerifyCodeHolder.reGetVerifyCode.setEnabled(false);
                    mStartTimePoint = System.currentTimeMillis();
                    startTimer(mFindPassword);
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                if (model != null) {
                    switch (model.getCode()) {
                        case 0:
                            String msg = model.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                Utils.showHintDialog(SignUpActivity.this, msg);
                            } else {
                                super.onFailed(model);
                            }
                            break;
                        default:
                            super.onFailed(model);
                            break;
                    }
                } else {
                    super.onFailed(null);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                loadingView.dismiss();
            }
        });
    }

    /**
     * Registration page 0: sends a code to the typed number, then checks the typed code before
     * moving on.
     */
    class CellPhoneVerifyHolder {
        @Bind(R.id.cell_phone_number)
        EditText cellPhone;

        @Bind(R.id.get_verify_code)
        TextView getVerifyCode;

        @Bind(R.id.verify_code)
        EditText verifyCode;

        @Bind(R.id.agree)
        TextView agree;

        @Bind(R.id.user_agreement)
        TextView userAgreement;

        @OnClick(R.id.get_verify_code)
        void onGetVerifyCode() {
            // The typed number is stored before it is checked. An invalid number clears it again,
            // so onNextStepClick then sees that no code was requested.
            mPhoneNumber = cellPhone.getText().toString();
            if (TextUtils.isEmpty(mPhoneNumber)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_phone_number);
            } else if (!Validator.isMobile(mPhoneNumber)) {
                mPhoneNumber = null;
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_correct_number);
            } else {
                final PageLoadingView loadingView = PageLoadingView.show(SignUpActivity.this);
                WebService.getInstance(SignUpActivity.this)
                        .sendVerifyCode(mPhoneNumber, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                // Shows 60 immediately because the first timer tick arrives one
                                // second later.
                                getVerifyCode.setText(String.format(getString(R.string.get_verify_code_again), 60));
                                getVerifyCode.setEnabled(false);
                                mStartTimePoint = System.currentTimeMillis();
                                startTimer(mSignUp);
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                if (model != null) {
                                    switch (model.getCode()) {
                                        case 0:
                                            String msg = model.getMsg();
                                            if (!TextUtils.isEmpty(msg)) {
                                                Utils.showHintDialog(SignUpActivity.this, msg);
                                            } else {
                                                super.onFailed(model);
                                            }
                                            break;
                                        default:
                                            super.onFailed(model);
                                            break;
                                    }
                                } else {
                                    super.onFailed(null);
                                }
                            }

                            @Override
                            public void onFinished() {
                                loadingView.dismiss();
                            }
                        });
            }
        }

        /**
         * Checks run in this order: some number present, valid format of the typed number, a code
         * entered, and a code requested for exactly this number. The typed number is saved to
         * preferences once its format passes, before the code checks. Example: request a code for
         * A, edit the field to B and press next; this reports phone_number_changed.
         */
        @OnClick(R.id.next_step)
        void onNextStepClick() {
            String inputNumber = cellPhone.getText().toString();
            if (TextUtils.isEmpty(mPhoneNumber) && TextUtils.isEmpty(inputNumber)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_phone_number);
            } else if (!Validator.isMobile(inputNumber)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_correct_number);
            } else {
                // 保存手机号码
                Utils.saveSharedPreferences(SignUpActivity.this, PHONE_NUM, inputNumber);
                String verifyCodeStr = verifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCodeStr)) {
                    Utils.showHintDialog(SignUpActivity.this, R.string.enter_verify_code);
                } else if (TextUtils.isEmpty(mPhoneNumber) || !mPhoneNumber.equals(inputNumber)) {
                    Utils.showHintDialog(SignUpActivity.this, R.string.phone_number_changed);
                } else {
                    mPhoneNumber = inputNumber;
                    final PageLoadingView loadingView = PageLoadingView.show(SignUpActivity.this);
                    WebService.getInstance(SignUpActivity.this)
                            .submitVerifyCode(verifyCodeStr, mPhoneNumber, new WebService.CallBack() {
                                @Override
                                public boolean isActivityFinished() {
                                    return isFinished();
                                }

                                @Override
                                public void onSuccess(Object model, String msg) {
                                    // Advances to the password page; the verified number stays in
                                    // mPhoneNumber for the final registration.
                                    mViewPager.setCurrentItem(1, true);
                                }

                                @Override
                                public void onFailed(WebBaseModel model) {
                                    if (model != null) {
                                        // Codes 0, 2 and 3 show the server's message when it is
                                        // non-empty; everything else uses the default handling.
                                        switch (model.getCode()) {
                                            case 0:
                                            case 2:
                                            case 3:
                                                String msg = model.getMsg();
                                                if (!TextUtils.isEmpty(msg)) {
                                                    Utils.showHintDialog(SignUpActivity.this, msg);
                                                } else {
                                                    super.onFailed(model);
                                                }
                                                break;
                                            default:
                                                super.onFailed(model);
                                                break;
                                        }
                                    } else {
                                        super.onFailed(null);
                                    }
                                }

                                @Override
                                public void onFinished() {
                                    loadingView.dismiss();
                                }
                            });
                }
            }
        }

        /**
         * Binds the page, underlines the agreement text and sets left icons, and each field swaps
         * to its highlighted icon while focused. Tapping the agreement opens CommonWebViewActivity
         * with "url" and "title" extras.
         */
        CellPhoneVerifyHolder(View view) {
            ButterKnife.bind(this, view);
            userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone, 0, 0, 0);
            verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code, 0, 0, 0);
            agree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.agree_checked, 0, 0, 0);
            cellPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone_select, 0, 0, 0);
                    } else {
                        cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone, 0, 0, 0);
                    }
                }
            });
            verifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code_select, 0, 0, 0);
                    } else {
                        verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code, 0, 0, 0);
                    }
                }
            });
            userAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SignUpActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("url", "http://static.example/user_protocol.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Registration page 1: validates the password and stores only its SHA-256 digest.
     */
    class SetPasswordHolder {
        @Bind(R.id.password)
        EditText password;

        @OnClick(R.id.next_step)
        void onNextStepClick() {
            String str = password.getText().toString();
            if (TextUtils.isEmpty(str)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_password);
            } else if (!Utils.validInput(str, "^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~\\_]{6,16}$")) {
                Utils.showHintDialog(SignUpActivity.this, R.string.password_format_error);
            } else {
                // The digest goes into the static field and into preferences, so
                // signUpWithUploadedPhoto can recover it if the field has been cleared.
                mSetPassword = Utils.getSha256(str);
                // 保存密码
                Utils.saveSharedPreferences(SignUpActivity.this, PASSWORD, mSetPassword);
                mViewPager.setCurrentItem(2, true);
            }
        }

        SetPasswordHolder(View view) {
            ButterKnife.bind(this, view);
            password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password, 0, 0, 0);
            password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_select, 0, 0, 0);
                    } else {
                        password.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password, 0, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * Registration page 2. selectedSex is the index chosen in R.array.sex, selectedBirthday is a
     * yyyyMMdd string, and the province and city hold the spinner texts; these are what signUp
     * sends.
     */
    class ProfileHolder {
        private String selectedProvince;
        private String selectedCity;
        private String selectedBirthday;
        private int selectedSex;

        @Bind(R.id.photo)
        ImageView photo;

        @Bind(R.id.name)
        EditText name;

        @Bind(R.id.sex)
        TextView sex;

        @Bind(R.id.location)
        TextView location;

        @Bind(R.id.birthday)
        TextView birthday;

        @OnClick(R.id.photo)
        void onPhotoClick() {
            // Item 0 opens the gallery picker. Item 1 first needs a camera target file; if none
            // can be made, no camera is launched.
            new AlertDialog.Builder(SignUpActivity.this).setItems(R.array.get_photo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            Intent photoPicker = new Intent(Intent.ACTION_PICK);
                            photoPicker.setType("image/*");
                            startActivityForResult(photoPicker, SELECT_PICTURE);
                            break;
                        case 1:
                            mCameraImageFileUri = getCameraImageFileUri();
                            if (mCameraImageFileUri != null) {
                                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                camera.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageFileUri);
                                startActivityForResult(camera, TAKE_PHOTO);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }

        @OnClick(R.id.sex_layout)
        void onSelectSex() {
            new AlertDialog.Builder(SignUpActivity.this).setItems(R.array.sex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The index is what gets submitted; the label shown comes from the same array,
                    // so the two stay in step.
                    selectedSex = which;
                    ProfileHolder.this.sex.setText(getResources().getTextArray(R.array.sex)[which]);
                }
            }).show();
        }

        @SuppressWarnings("ResourceType")
        @OnClick(R.id.location_layout)
        void onSelectLocation() {
            // Builds the two-spinner dialog in code; the top padding is doubled on API levels
            // above 19.
            LinearLayout container = new LinearLayout(SignUpActivity.this);
            int padding = Utils.dipToPixels(SignUpActivity.this, 10);
            if (Build.VERSION.SDK_INT > 19) {
                container.setPadding(padding, padding * 2, padding, 0);
            } else {
                container.setPadding(padding, padding, padding, 0);
            }
            final Spinner province = new Spinner(SignUpActivity.this);
            final Spinner city = new Spinner(SignUpActivity.this);
            container.addView(province);
            container.addView(city);

            province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Cities are loaded by position from an array resource named "province" plus
                    // the index; for example, position 9 loads the array named province9.
                    selectedProvince = (String) parent.getItemAtPosition(position);
                    // 前7项不需要选择城市，其余按位置加载对应的城市数组资源
                    if (position < 7) {
                        city.setVisibility(View.GONE);
                    } else {
                        city.setVisibility(View.VISIBLE);
                        ArrayAdapter<CharSequence> cityAdapter = ArrayAdapter.createFromResource(
                                SignUpActivity.this,
                                getResources().getIdentifier("province" + position, "array", getPackageName()),
                                android.R.layout.simple_spinner_item);
                        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        city.setAdapter(cityAdapter);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedCity = (String) parent.getItemAtPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ArrayAdapter<CharSequence> provinceAdapter = ArrayAdapter.createFromResource(
                    SignUpActivity.this,
                    R.array.province,
                    android.R.layout.simple_spinner_item);
            provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Spinner reports its initial selection through the listener, so selectedProvince, and
            // selectedCity when cities load, get values even if the user never changes them.
            province.setAdapter(provinceAdapter);

            new AlertDialog.Builder(SignUpActivity.this)
                    .setView(container)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The city spinner's visibility decides whether the label holds one
                            // name or "province city".
                            if (city.getVisibility() == View.VISIBLE) {
                                String str = selectedProvince + " " + selectedCity;
                                ProfileHolder.this.location.setText(str);
                            } else {
                                ProfileHolder.this.location.setText(selectedProvince);
                            }
                        }
                    }).show();
        }

        @OnClick(R.id.birthday_layout)
        void onBirthdayClick() {
            // The picker opens on 1 January twenty years back and allows dates from 1 January a
            // hundred years back up to 1 January of next year.
            final DatePicker datePicker = (DatePicker) LayoutInflater.from(SignUpActivity.this)
                    .inflate(R.layout.date_picker, null, false);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            datePicker.init(year - 20, 0, 1, null);
            calendar.set(year - 100, 0, 1);
            datePicker.setMinDate(calendar.getTimeInMillis());
            calendar.set(year + 1, 0, 1);
            datePicker.setMaxDate(calendar.getTimeInMillis());
            new AlertDialog.Builder(SignUpActivity.this)
                    .setView(datePicker)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // DatePicker months are zero-based, so the label adds 1. Picking month
                            // index 2, day 5 shows "Y-3-5", while selectedBirthday becomes the
                            // zero-padded yyyyMMdd form, for example "Y0305" after the year
                            // digits.
                            int year = datePicker.getYear();
                            int month = datePicker.getMonth();
                            int day = datePicker.getDayOfMonth();
                            String birthday = year + "-" + (month + 1) + "-" + day;
                            // mProfileHolder is this same holder, so this sets this page's
                            // birthday label.
                            mProfileHolder.birthday.setText(birthday);
                            Calendar c = Calendar.getInstance();
                            c.set(year, month, day);
                            selectedBirthday = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
                        }
                    }).show();
        }

        /**
         * Validates in order: name non-empty and at most 8 characters, then sex, location and
         * birthday, read from their displayed labels, then a photo. An already uploaded photo goes
         * straight to registration; otherwise the local file is uploaded first and registration
         * follows from the upload's success callback.
         */
        @OnClick(R.id.complete)
        void onCompleteClick() {
            final String nameStr = name.getText().toString();
            if (TextUtils.isEmpty(nameStr)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_name);
            } else if (nameStr.length() > 8) {
                Utils.showHintDialog(SignUpActivity.this, "昵称不能超过8个字符");
            } else {
                String sexStr = sex.getText().toString();
                if (TextUtils.isEmpty(sexStr)) {
                    Utils.showHintDialog(SignUpActivity.this, R.string.select_sex);
                } else {
                    final String locationStr = location.getText().toString();
                    if (TextUtils.isEmpty(locationStr)) {
                        Utils.showHintDialog(SignUpActivity.this, R.string.select_location);
                    } else {
                        String birthdayStr = birthday.getText().toString();
                        if (TextUtils.isEmpty(birthdayStr)) {
                            Utils.showHintDialog(SignUpActivity.this, R.string.select_birthday);
                        } else if (!mIsPhotoUploaded && TextUtils.isEmpty(mPhotoPath)) {
                            Utils.showHintDialog(SignUpActivity.this, R.string.select_head);
                        } else if (mIsPhotoUploaded) {
                            // 头像已上传，直接注册
                            signUpWithUploadedPhoto(nameStr, locationStr);
                        } else {
                            // 上传头像
                            final PageLoadingView loadingView = PageLoadingView.show(SignUpActivity.this);
                            // Both callbacks dismiss the loading view through mHandler, so the
                            // dismissal runs on the main thread.
                            UploadImageService.getInstance(SignUpActivity.this).uploadImage(mPhotoPath,
                                    new UploadImageService.UploadCallBack() {
                                        @Override
                                        public void onSuccess(String url) {
                                            mPhotoUrl = url;
                                            mIsPhotoUploaded = true;
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingView.dismiss();
                                                }
                                            });
                                            // Registration uses the url just stored; the local
                                            // file is no longer needed once the cloud copy exists.
                                            signUpWithUploadedPhoto(nameStr, locationStr);
                                            deletePhotoFile();
                                        }

                                        @Override
                                        public void onFailed(Exception e) {
                                            // mPhotoPath is kept, so pressing Complete again
                                            // retries the upload of the same file.
                                            mIsPhotoUploaded = false;
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingView.dismiss();
                                                    Utils.showHintDialog(SignUpActivity.this, R.string.upload_photo_failed);
                                                }
                                            });
                                        }
                                    });
                        }
                    }
                }
            }
        }

        /**
         * Falls back to the values saved in preferences when the static fields are null, which
         * happens after onDestroy has run or in a fresh process.
         */
        private void signUpWithUploadedPhoto(String nameStr, String locationStr) {
            if (mSetPassword == null) {
                mSetPassword = Utils.getSharedPreferences(SignUpActivity.this, PASSWORD);
            }
            if (mPhoneNumber == null) {
                mPhoneNumber = Utils.getSharedPreferences(SignUpActivity.this, PHONE_NUM);
            }
            signUp(mSetPassword, mPhoneNumber, nameStr, selectedSex, selectedBirthday, mPhotoUrl, locationStr);
        }

        /**
         * Binds the page and swaps the name field's icon while it has focus.
         */
        ProfileHolder(View view) {
            ButterKnife.bind(this, view);
            name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.name, 0, 0, 0);
            name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.name_selected, 0, 0, 0);
                    } else {
                        name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.name, 0, 0, 0);
                    }
                }
            });
        }
    }

    // 找回密码相关页面
    // 输入手机号码界面
    class InputPhoneNumberHolder {
        @Bind(R.id.cell_phone_number)
        EditText cellPhone;

        /**
         * Recovery page 0: on a valid number it requests a code with isFirst set, and success
         * moves to the code page.
         */
        @OnClick(R.id.send_verify_code)
        void onSendVerifyCodeClick() {
            mPhoneNumber = cellPhone.getText().toString();
            if (TextUtils.isEmpty(mPhoneNumber)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.input_your_phone_number);
            } else if (!Validator.isMobile(mPhoneNumber)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_correct_number);
            } else {
                findPasswordGetVerifyCode(true);
            }
        }

        InputPhoneNumberHolder(View view) {
            ButterKnife.bind(this, view);
            cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone, 0, 0, 0);
            cellPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone_select, 0, 0, 0);
                    } else {
                        cellPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_phone, 0, 0, 0);
                    }
                }
            });
        }
    }

    // 输入验证码界面
    class InputVerifyCodeHolder {
        @Bind(R.id.re_get_verify_code)
        TextView reGetVerifyCode;

        @Bind(R.id.verify_code)
        EditText verifyCode;

        /**
         * Resend path: findPasswordGetVerifyCode(false) resets the label and restarts the
         * countdown on success.
         */
        @OnClick(R.id.re_get_verify_code)
        void onReGetVerifyCodeClick() {
            findPasswordGetVerifyCode(false);
        }

        /**
         * Submits the typed code with the number from page 0. Codes 2 and 3 show the server's
         * message; success opens the reset page and stops the countdown, which is no longer
         * needed.
         */
        @OnClick(R.id.commit)
        void onCommitVerifyCodeClick() {
            String code = verifyCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.enter_verify_code);
            } else {
                final PageLoadingView loadingView = PageLoadingView.show(SignUpActivity.this);
                WebService.getInstance(SignUpActivity.this)
                        .findPasswordSubmitVerifyCode(mPhoneNumber, code, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                mViewPager.setCurrentItem(2, true);
                                stopTimer();
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                if (model != null) {
                                    switch (model.getCode()) {
                                        case 2:
                                        case 3:
                                            String msg = model.getMsg();
                                            if (!TextUtils.isEmpty(msg)) {
                                                Utils.showHintDialog(SignUpActivity.this, msg);
                                            } else {
                                                super.onFailed(model);
                                            }
                                            break;
                                        default:
                                            super.onFailed(model);
                                            break;
                                    }
                                } else {
                                    super.onFailed(null);
                                }
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                loadingView.dismiss();
                            }
                        });
            }
        }

        /**
         * Shows 60 and disables the resend button up front, because this page is only reached
         * right after a code was sent and the first tick is a second away.
         */
        InputVerifyCodeHolder(View view) {
            ButterKnife.bind(this, view);
            verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code, 0, 0, 0);
            reGetVerifyCode.setText(String.format(getString(R.string.re_get_verify_code), 60));
            reGetVerifyCode.setEnabled(false);
            verifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code_select, 0, 0, 0);
                    } else {
                        verifyCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sign_up_verify_code, 0, 0, 0);
                    }
                }
            });
        }
    }

    // 重置密码界面
    class ResetPasswordHolder {
        @Bind(R.id.set_new_password)
        EditText setNewPassword;

        /**
         * Recovery page 2: only checks that the field is non-empty, then sends the SHA-256 of the
         * new password with mPhoneNumber. On success the server message is shown and dismissing it
         * closes the screen; codes 0, 2 and 3 show the server's message.
         */
        @OnClick(R.id.complete)
        void onCompleteClick() {
            String password = setNewPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                Utils.showHintDialog(SignUpActivity.this, R.string.login_password_hint);
            } else {
                final PageLoadingView loadingView = PageLoadingView.show(SignUpActivity.this);
                WebService.getInstance(SignUpActivity.this)
                        .resetPassword(mPhoneNumber, Utils.getSha256(password), new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, final String msg) {
                                new AlertDialog.Builder(SignUpActivity.this)
                                        .setTitle(R.string.hint)
                                        .setMessage(msg)
                                        .setPositiveButton(R.string.ok, null)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                finish();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                if (model != null) {
                                    switch (model.getCode()) {
                                        case 0:
                                        case 2:
                                        case 3:
                                            String msg = model.getMsg();
                                            if (!TextUtils.isEmpty(msg)) {
                                                Utils.showHintDialog(SignUpActivity.this, msg);
                                            } else {
                                                super.onFailed(model);
                                            }
                                            break;
                                        default:
                                            super.onFailed(model);
                                            break;
                                    }
                                } else {
                                    super.onFailed(null);
                                }
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                loadingView.dismiss();
                            }
                        });
            }
        }

        /**
         * Binds the page and swaps the password icon while the field has focus.
         */
        ResetPasswordHolder(View view) {
            ButterKnife.bind(this, view);
            setNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password, 0, 0, 0);
            setNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        setNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_select, 0, 0, 0);
                    } else {
                        setNewPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password, 0, 0, 0);
                    }
                }
            });
        }
    }
}
