/*
 * Keeps one editable copy of the profile in fields. initData fills those fields from the server,
 * the sub-screens, dialogs and pickers change them, and saveUserData sends them all at once.
 * Height, weight, job, sports and signature come back through onActivityResult, sorted by request
 * code and taken only with that screen's own result code. The birthday lives only in its TextView,
 * and the nickname and address are read from their EditTexts at save time. A new avatar is
 * uploaded at once, and only the URL it returns is kept for the save. A single pageLoadingView
 * field is reused by the load, the upload and the save.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.profile.UserDateBean;
import com.jalnomex.qtrunningbang.model.profile.UserLoveingSportsBean;
import com.jalnomex.qtrunningbang.model.profile.UserdateDetailsBean;
import com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget.OnWheelChangedListener;
import com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget.WheelView;
import com.jalnomex.qtrunningbang.module.profile.kankan.wheel.widget.adapters.WheelViewAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.io.File;
import java.util.Calendar;

/**
 * Edits the user's own profile. It loads it with QueryUserDetails, opens the height, weight, job,
 * sports and signature screens for a result, picks the birthday on three wheels and the avatar
 * from the gallery or camera, and saves everything at once with UpdateUserInfo.
 */
public class ModifyMyDataActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell which screen or
     * picker answered, so each must be distinct.
     */
    private static final int HEIGHT_REQUEST = 1;
    private static final int WEIGHT_REQUEST = 2;
    private static final int JOB_REQUEST = 3;
    private static final int SPORTS_REQUEST = 4;
    private static final int SIGNATURE_REQUEST = 5;
    private static final int SELECT_PICTURE = 6;
    private static final int TAKE_PHOTO = 7;
    /** First year on the birthday wheel. */
    private static final int MIN_YEAR = 1900;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.avatar_layout)
    View avatar_layout;
    @Bind(R.id.avatar)
    CircleImageView avatar;
    @Bind(R.id.nickname)
    EditText nickname;
    @Bind(R.id.height_layout)
    View height_layout;
    @Bind(R.id.height)
    TextView height;
    @Bind(R.id.weight_layout)
    View weight_layout;
    @Bind(R.id.weight)
    TextView weight;
    @Bind(R.id.birthday_layout)
    View birthday_layout;
    @Bind(R.id.birthday)
    TextView birthday;
    @Bind(R.id.user_address)
    EditText user_address;
    @Bind(R.id.job_layout)
    View job_layout;
    @Bind(R.id.job_name)
    TextView job_name;
    @Bind(R.id.sports_layout)
    View sports_layout;
    @Bind(R.id.user_sports)
    TextView user_sports;
    @Bind(R.id.signature_layout)
    View signature_layout;
    @Bind(R.id.user_signature)
    TextView user_signature;

    /**
     * The values sent on save. They start from the loaded profile and change with each sub-screen's
     * result; sex is not edited here and goes back as loaded.
     */
    private int sex = 0;
    private int mHeight = 0;
    private int mWeight = 0;
    private String headUrl = "";
    private String jobId = "";
    private String sportsIds = "";
    private String signature = "";
    /**
     * The file the camera is told to write the photo to. It is set when the camera is chosen, and
     * onActivityResult rebuilds it with the same path when it is null.
     */
    private File cameraFile;
    /**
     * Shared by the load, the avatar upload and the save. Each show replaces the reference, and
     * each callback dismisses whatever the field holds at that moment.
     */
    private PageLoadingView pageLoadingView = null;

    /**
     * Starts the screen from any Context; FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity
     * context start an activity.
     */
    public static void modifyMyDataActivity(Context context) {
        Intent intent = new Intent(context, ModifyMyDataActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.modify_my_data_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Until the profile arrives, the value fields keep their defaults of 0 and empty strings.
        initViews();
        initData();
    }

    /**
     * Sets the title and the right-hand save label, and sends every clickable row to onClick.
     */
    private void initViews() {
        tvTitle.setText("编辑资料");
        tvRight.setText("保存");
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        avatar_layout.setOnClickListener(this);
        height_layout.setOnClickListener(this);
        weight_layout.setOnClickListener(this);
        birthday_layout.setOnClickListener(this);
        job_layout.setOnClickListener(this);
        sports_layout.setOnClickListener(this);
        signature_layout.setOnClickListener(this);
    }

    private void initData() {
        pageLoadingView = PageLoadingView.show(this);
        // The token from AuthManager goes with the request. On success the model is cast to
        // UserdateDetailsBean, so this call must hand back that type.
        WebService.getInstance(this).QueryUserDetails(AuthManager.getToken(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ModifyMyDataActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves every field at its default and the views empty.
                if (model != null) {
                    showUserData((UserdateDetailsBean) model);
                }
            }

            @Override
            public void onFinished() {
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
            }
        });
    }

    /**
     * Copies the loaded profile into the value fields as well as the views, so a save made
     * straight away sends the loaded values back unchanged.
     */
    private void showUserData(UserdateDetailsBean details) {
        UserDateBean user = details.getUserData();
        if (user != null) {
            sex = user.getSex();
            mHeight = user.getHeight();
            mWeight = user.getWeight();
            headUrl = user.getHead_url();
            jobId = user.getType_detail_id();
            signature = user.getDraw_sign();
            ImageLoadService.getInstance(this).loadImage(avatar, headUrl);
            nickname.setText(user.getNick_name());
            // Shown with a unit, e.g. a height of 175 reads "175cm". The unit is for display only;
            // the int in mHeight is what gets saved.
            height.setText(mHeight + "cm");
            weight.setText(mWeight + "kg");
            birthday.setText(user.getBirthday());
            user_address.setText(user.getAddress());
            // Only the job id from getType_detail_id is kept for the save; the career name is for
            // display only.
            job_name.setText(user.getCarrer());
            user_signature.setText(signature);
        }
        // The same forms ChoseSportsActivity returns: ids "15,17" and names each followed by a
        // space.
        if (details.getInterestData() != null) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (UserLoveingSportsBean sport : details.getInterestData()) {
                // A comma goes before every id except the first, so ids 3, 8 and 12 give "3,8,12"
                // with no trailing comma.
                ids.append(ids.length() > 0 ? "," : "").append(sport.getType_detail_id());
                names.append(sport.getType_detail_name()).append(" ");
            }
            // An empty interest list clears both the ids and the shown names; a null list leaves
            // sportsIds and the view as they were.
            sportsIds = ids.toString();
            user_sports.setText(names);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                saveUserData();
                break;
            case R.id.avatar_layout:
                choosePhoto();
                break;
            case R.id.height_layout:
                // Each sub-screen gets the current value so it can start from it; the answer comes
                // back through onActivityResult.
                startActivityForResult(new Intent(this, EditHeightActivity.class).putExtra("HEIGHT", mHeight), HEIGHT_REQUEST);
                break;
            case R.id.weight_layout:
                startActivityForResult(new Intent(this, EditWeightActivity.class).putExtra("WEIGHT", mWeight), WEIGHT_REQUEST);
                break;
            case R.id.birthday_layout:
                showBirthdayDialog();
                break;
            case R.id.job_layout:
                // The job screen gets no current value.
                startActivityForResult(new Intent(this, ChoseJobActivity.class), JOB_REQUEST);
                break;
            case R.id.sports_layout:
                // sportsIds goes in its comma-separated form, e.g. "15,17".
                startActivityForResult(new Intent(this, ChoseSportsActivity.class).putExtra("sports", sportsIds), SPORTS_REQUEST);
                break;
            case R.id.signature_layout:
                startActivityForResult(new Intent(this, SignatureActivity.class).putExtra("signature", signature), SIGNATURE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera is handled before the null-data check because, with EXTRA_OUTPUT, the capture
        // puts its image in the file and may return no Intent at all.
        if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // cameraFile is a plain field, so it is null if the activity was recreated while
                // the camera was open; the path is rebuilt as in choosePhoto.
                if (cameraFile == null) {
                    cameraFile = new File(getExternalCacheDir(), "avatar.jpg");
                }
                uploadAvatar(cameraFile.getPath());
            }
            return;
        }
        // Back from a sub-screen gives no data: nothing changes.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case HEIGHT_REQUEST:
                // Only result code 10011 applies a height; any other code, such as a cancel, keeps
                // the old one. The extra is a String that must hold a decimal integer, e.g. "180",
                // or parseInt throws.
                if (resultCode == 10011) {
                    mHeight = Integer.parseInt(data.getStringExtra("HEIGHT"));
                    height.setText(mHeight + "cm");
                }
                break;
            case WEIGHT_REQUEST:
                // Same rule as height, with result code 10010 and the WEIGHT extra.
                if (resultCode == 10010) {
                    mWeight = Integer.parseInt(data.getStringExtra("WEIGHT"));
                    weight.setText(mWeight + "kg");
                }
                break;
            case JOB_REQUEST:
                if (resultCode == 1) {
                    // The saved job id is the POSITION int extra turned into text, e.g. 4 becomes
                    // "4"; a missing extra gives "0".
                    jobId = String.valueOf(data.getIntExtra("POSITION", 0));
                    job_name.setText(data.getStringExtra("JOBNAME"));
                }
                break;
            case SPORTS_REQUEST:
                // Done with nothing picked comes back without extras and clears the sports.
                if (resultCode == 1009) {
                    sportsIds = data.hasExtra("Ids") ? data.getStringExtra("Ids") : "";
                    user_sports.setText(data.getStringExtra("sportsNames"));
                }
                break;
            case SIGNATURE_REQUEST:
                // With result code 1008 the signature is taken as sent, and it becomes null if the
                // extra is absent.
                if (resultCode == 1008) {
                    signature = data.getStringExtra("signature");
                    user_signature.setText(signature);
                }
                break;
            case SELECT_PICTURE:
                // The picked content Uri is looked up in MediaStore for its file path, because
                // uploadAvatar takes a path and not a Uri.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    Cursor cursor = getContentResolver().query(data.getData(),
                            new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        // An empty cursor yields no path, so nothing is uploaded; the cursor is
                        // closed either way.
                        if (cursor.moveToFirst()) {
                            uploadAvatar(cursor.getString(0));
                        }
                        cursor.close();
                    }
                }
                break;
        }
    }

    private void choosePhoto() {
        // R.array.get_photo lists the choices; item 0 opens the gallery and every other item opens
        // the camera.
        new AlertDialog.Builder(this).setItems(R.array.get_photo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent photoPicker = new Intent(Intent.ACTION_PICK);
                    photoPicker.setType("image/*");
                    startActivityForResult(photoPicker, SELECT_PICTURE);
                } else {
                    // The camera writes to one fixed file in the external cache dir, so each new
                    // photo overwrites the last.
                    cameraFile = new File(getExternalCacheDir(), "avatar.jpg");
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                    startActivityForResult(camera, TAKE_PHOTO);
                }
            }
        }).show();
    }

    /**
     * The new avatar shows once it is uploaded; it is saved to the profile with the other fields.
     */
    private void uploadAvatar(String path) {
        // Shows the loader while uploading. On success the returned URL replaces headUrl and the
        // avatar reloads from it; on failure headUrl and the shown avatar stay as they were.
        pageLoadingView = PageLoadingView.show(this);
        UploadImageService.getInstance(this).uploadImage(path, new UploadImageService.UploadCallBack() {
            @Override
            public void onSuccess(String imageUrl) {
                pageLoadingView.dismiss();
                headUrl = imageUrl;
                ImageLoadService.getInstance(ModifyMyDataActivity.this).loadImage(avatar, headUrl);
            }

            @Override
            public void onFailed(Exception e) {
                pageLoadingView.dismiss();
                Utils.showHintDialog(ModifyMyDataActivity.this, "头像上传失败");
            }
        });
    }

    /**
     * Birthday as year-month-day on three wheels; the day wheel follows the month's length.
     */
    private void showBirthdayDialog() {
        // Reads the starting date from the birthday view's text, expected as year-month-day, e.g.
        // "1988-7-23".
        int year = 1990, month = 1, day = 1;
        try {
            String[] date = birthday.getText().toString().split("-");
            year = Integer.parseInt(date[0]);
            month = Integer.parseInt(date[1]);
            day = Integer.parseInt(date[2]);
        } catch (Exception e) {
            // No birthday yet: the wheels start at 1990-1-1.
        }
        LinearLayout layout = new LinearLayout(this);
        // The year wheel runs from MIN_YEAR to the current year; a year outside that range is
        // clamped by setCurrentItem, e.g. 1880 opens at 1900.
        final WheelView yearWheel = addWheel(layout, MIN_YEAR, Calendar.getInstance().get(Calendar.YEAR), year);
        final WheelView monthWheel = addWheel(layout, 1, 12, month);
        // The day wheel starts with 31 rows; dayUpdater below trims it to the month's length.
        final WheelView dayWheel = addWheel(layout, 1, 31, day);
        OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                Calendar calendar = Calendar.getInstance();
                // The month wheel's index runs 0 to 11, the same numbering Calendar uses for
                // months, so it goes in without +1. E.g. year index 100 with month index 1 is
                // February 2000, which has 29 days.
                calendar.set(MIN_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
                // Replacing the adapter makes WheelView clamp the selected day. E.g. day 31 (index
                // 30) becomes day 30 when the month turns to April.
                dayWheel.setViewAdapter(new NumberWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        };
        yearWheel.addChangingListener(dayUpdater);
        monthWheel.addChangingListener(dayUpdater);
        // Called once by hand so the day wheel fits the starting month before the dialog shows;
        // the listener ignores its arguments.
        dayUpdater.onChanged(monthWheel, 0, 0);
        new AlertDialog.Builder(this).setTitle("生日").setView(layout)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Turns the wheel indexes back into numbers. Month and day are not
                        // zero-padded, so 5 May 1990 reads "1990-5-5".
                        birthday.setText((MIN_YEAR + yearWheel.getCurrentItem()) + "-"
                                + (monthWheel.getCurrentItem() + 1) + "-" + (dayWheel.getCurrentItem() + 1));
                    }
                })
                .setNegativeButton(R.string.cancle, null).show();
    }

    /**
     * Adds an equal-width wheel for min..max with value selected. The wheel index is value - min,
     * e.g. 1990 on a wheel from 1900 is index 90.
     */
    private WheelView addWheel(LinearLayout layout, int min, int max, int value) {
        WheelView wheel = new WheelView(this);
        wheel.setViewAdapter(new NumberWheelAdapter(min, max));
        wheel.setCurrentItem(value - min);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void saveUserData() {
        // The nickname is trimmed and is the only required field; all the others are sent even
        // when empty.
        String nick = nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            Utils.showHintDialog(this, "昵称不能为空");
            return;
        }
        pageLoadingView = PageLoadingView.show(this);
        // Sends every field in a single call; note that weight comes before height in this
        // argument list.
        WebService.getInstance(this).UpdateUserInfo(AuthManager.getToken(this), nick, sex, mWeight, mHeight,
                birthday.getText().toString(), headUrl, user_address.getText().toString().trim(),
                jobId, sportsIds, signature, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return ModifyMyDataActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // Shows the server's message if there is one, otherwise a default success
                        // text, then closes the screen. Nothing in this callback closes it when
                        // the save does not succeed.
                        Toaster.showShort(ModifyMyDataActivity.this, TextUtils.isEmpty(msg) ? "保存成功" : msg);
                        finish();
                    }

                    @Override
                    public void onFinished() {
                        if (pageLoadingView != null) {
                            pageLoadingView.dismiss();
                        }
                    }
                });
    }

    /**
     * Wheel rows min..max as centred numbers. The range never changes, so no observer is kept.
     */
    private class NumberWheelAdapter implements WheelViewAdapter {
        private final int min;
        private final int max;

        NumberWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Builds a fresh TextView on every call and ignores convertView. WheelView caches rows
            // by index, so each row is built once per adapter.
            TextView text = new TextView(ModifyMyDataActivity.this);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(18);
            text.setPadding(0, 12, 0, 12);
            // Rows count from min, e.g. index 0 on a 1..31 wheel shows "1".
            text.setText(String.valueOf(min + index));
            return text;
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Empty rows are blank TextViews.
            return new TextView(ModifyMyDataActivity.this);
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive, so 1..12 gives 12 rows.
            return max - min + 1;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }
    }
}
