/*
 * Lets a user edit a sports club's profile and submit it. The club record arrives as JSON in the
 * launching intent and fills the form; it is then changed in place by form edits, by cropped
 * images and by EventBus events carrying a type index, a PoiItem or a text. Avatar and background
 * images go through a gallery pick or camera capture, then a system crop, then a local JPEG file.
 * On submit, images not yet uploaded are sent first and their URLs are written into the record,
 * and then the whole record is posted. Flags record which image or text screen was opened last, so
 * that later results and events reach the right field.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.module.message.GroupLocationActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditSportsClubDataActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView        back;
    @Bind(R.id.tvTitle)
    TextView         tvTitle;
    @Bind(R.id.tvRight)
    TextView         tvRight;
    @Bind(R.id.id_image_dim)
    ImageView        id_image_dim;
    @Bind(R.id.img_dianzan)
    CircleImageView  img_dianzan;
    @Bind(R.id.id_edit_name)
    EditText         id_edit_name;
    @Bind(R.id.id_edit_slogan)
    EditText         id_edit_slogan;
    @Bind(R.id.id_relative_type)
    RelativeLayout   id_relative_type;
    @Bind(R.id.id_text_type)
    TextView         id_text_type;
    @Bind(R.id.id_relative_address)
    RelativeLayout   id_relative_address;
    @Bind(R.id.id_text_address)
    TextView         id_text_address;
    @Bind(R.id.id_text_bulletin)
    TextView         id_text_bulletin;
    @Bind(R.id.id_text_referral)
    TextView         id_text_referral;

    /**
     * Request codes for startActivityForResult; onActivityResult tells the gallery pick, the
     * camera capture and the crop apart by these distinct values.
     */
    private static final int SELECT_PICTURE = 1000;
    private static final int TAKE_PHOTO = 1001;
    private static final int CROP_IMAGE = 1002;
    private EventBus       mEventBus = EventBus.getDefault();
    /**
     * Club record decoded from the launching intent; onEvent and commit change it through its
     * setters, and commitToServer sends its fields.
     */
    private ClubDetailModel mModel;

    private ImageLoadService mImageLoader;
    /**
     * Local JPEG of the last cropped avatar, or null if none was chosen or saving failed; commit
     * uploads it while mIsPhotoUploaded is false.
     */
    private String      mPhotoPath;
    private String      mBackgroundPath;
    /**
     * Output file handed to the background crop. It becomes mBackgroundPath only when the crop
     * returns RESULT_OK, so a cancelled crop leaves the current background in place.
     */
    private String      mPendingBackgroundPath;
    private PageLoadingView mLoadingView;

    /**
     * Starts the editor for a result, passing the club as JSON under the "data" extra that init
     * decodes. RESULT_OK comes back only after a successful submit.
     */
    public static void showEditSportsClubDataActivity(Activity activity, int requestCode, ClubDetailModel
            clubDetailModel) {
        Intent intent = new Intent(activity, EditSportsClubDataActivity.class);
        Gson gson = new GsonBuilder().create();
        intent.putExtra("data", gson.toJson(clubDetailModel));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_sports_club_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mEventBus.register(this);
        // Restores the capture and crop state saved in onSaveInstanceState. A result that arrives
        // after the activity was recreated, for example while the camera app was in front, still
        // finds the camera file, the crop output path and which image was being edited.
        if (savedInstanceState != null) {
            mCameraImageFileUri = savedInstanceState.getParcelable("camera_image_file_uri");
            mPendingBackgroundPath = savedInstanceState.getString("pending_background_path");
            mIsSelectBackground = savedInstanceState.getBoolean("is_select_background");
        }
        Gson gson = new GsonBuilder().create();
        // Gson returns null for a missing extra; initData tolerates that and leaves the form
        // empty.
        mModel = gson.fromJson(getIntent().getStringExtra("data"), ClubDetailModel.class);
        mImageLoader = ImageLoadService.getInstance(this);
        // Listeners and titles are set before initData fills the fields from mModel.
        initViews();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones init reads back.
        outState.putParcelable("camera_image_file_uri", mCameraImageFileUri);
        outState.putString("pending_background_path", mPendingBackgroundPath);
        outState.putBoolean("is_select_background", mIsSelectBackground);
    }

    private void initData() {
        // Loads the avatar at 72 dp converted to pixels and the background at the full screen
        // width, then copies the text fields from the record.
        if (mModel != null) {
            mImageLoader.loadImage(img_dianzan, mModel
                    .getClub_img_url(), Utils.dipToPixels(this, 72.0F));
            mImageLoader.loadImage(id_image_dim, mModel
                    .getClub_background(), Utils.getScreenWidth(this));
            id_edit_name.setText(mModel.getClub_name());
            id_edit_slogan.setText(mModel.getClub_slogan());
            id_text_type.setText(mModel.getClub_type_name());
            id_text_address.setText(mModel.getClub_address());
            id_text_referral.setText(mModel.getClub_introduce());
            id_text_bulletin.setText(mModel.getClub_notice());
        }
    }

    private void initViews() {
        // Every clickable view routes to onClick below, which switches on the view id.
        back.setOnClickListener(this);
        tvTitle.setText("编辑俱乐部资料");
        tvRight.setText("提交");
        tvRight.setOnClickListener(this);
        id_relative_type.setOnClickListener(this);
        id_text_referral.setOnClickListener(this);
        id_text_bulletin.setOnClickListener(this);
        id_relative_address.setOnClickListener(this);
        img_dianzan.setOnClickListener(this);
        id_image_dim.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, capture or crop returns here without touching any state, so pending
        // paths and flags stay as they were.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case SELECT_PICTURE:// 选择图片
                // A gallery result carries the chosen image URI. A camera result carries none, so
                // the file URI given to the camera through EXTRA_OUTPUT is cropped instead.
                cropImage(data.getData());
                break;
            case TAKE_PHOTO:
                cropImage(mCameraImageFileUri);
                break;
            case CROP_IMAGE:// 取得裁剪后的图片
                // The background crop was written to mPendingBackgroundPath through EXTRA_OUTPUT,
                // which now becomes mBackgroundPath and is loaded from disk. The avatar crop
                // arrives in the "data" extra because return-data was set.
                if (mIsSelectBackground) {
                    mBackgroundPath = mPendingBackgroundPath;
                    mImageLoader.loadOriImage(id_image_dim, "file://" + mBackgroundPath);
                    mIsBackgroundUploaded = false;
                } else {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    if (null != bitmap) {
                        img_dianzan.setImageBitmap(bitmap);
                        // The saved path replaces any earlier one. If saving fails the path
                        // becomes null, and commit then sends no new avatar even though the crop
                        // is shown on screen.
                        mPhotoPath = saveCropImage(bitmap);
                        mIsPhotoUploaded = false;
                    }
                }
                // Removes the temporary camera capture after either crop; when no camera URI is
                // held this does nothing.
                deleteCameraImgFile();
                break;
        }
    }

    /**
     * The URI is cleared only when the file is actually deleted; otherwise it is kept and deletion
     * is tried again after a later crop.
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
     * Returns a new file in the benpaobang folder under external storage, named IMG_, then the
     * current time to the second in yyyyMMdd_HHmmss form, then the suffix, so two calls within one
     * second yield the same path. If storage is not mounted or the folder cannot be created, it
     * shows a toast and returns null, and every caller stops on null.
     */
    private File getImageFile(String suffix) {
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            Toast.makeText(this, R.string.no_sdcard, Toast.LENGTH_SHORT).show();
        } else {
            File mediaStorageDir = new File(android.os.Environment.getExternalStorageDirectory() + "/benpaobang/");
            if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + suffix);
            } else {
                Toast.makeText(this, R.string.can_not_create_img_file, Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns the file's absolute path. Any failure,
     * including a null file from getImageFile, gives null. The stream is closed in finally whether
     * or not compress succeeded.
     */
    private String saveCropImage(Bitmap photo) {
        File path = getImageFile(".jpg");
        if (null == path)
            return null;
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(path);
            photo.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            return path.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private Uri mCameraImageFileUri;
    /**
     * Set by onClick to record whether the introduction screen (true) or the notice screen (false)
     * was opened last; onEvent uses it to route an incoming String.
     */
    private boolean mIsIntroduce;
    /**
     * Cleared when a new image is cropped and set once that image's URL is received, so commit
     * resends an image only after it has changed or its upload has failed.
     */
    private boolean mIsPhotoUploaded;
    private boolean mIsBackgroundUploaded;
    /**
     * True while the background is being chosen and false while the avatar is. It selects the crop
     * shape and output in cropImage and the result handling in onActivityResult.
     */
    private boolean mIsSelectBackground;

    /**
     * Launches the system crop action on the given image. For the background the aspect is 16:10
     * and the output 1280x800 (1280/800 = 1.6 = 16/10), written to a new file that is recorded as
     * mPendingBackgroundPath. For the avatar the crop is a square 140x140 returned inline as a
     * bitmap. If no output file can be made for the background, the crop is not started.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        if (mIsSelectBackground) {
            File file = getImageFile(".jpg");
            if (null == file)
                return;
            mPendingBackgroundPath = file.getAbsolutePath();
            intent.putExtra("aspectX", 16);
            intent.putExtra("aspectY", 10);
            intent.putExtra("outputX", 1280);
            intent.putExtra("outputY", 800);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 140);
            intent.putExtra("outputY", 140);
            intent.putExtra("return-data", true);
        }

        startActivityForResult(intent, CROP_IMAGE);
    }

    /**
     * Null when getImageFile fails, in which case the caller does not launch the camera.
     */
    private Uri getCameraImageFileUri() {
        File file = getImageFile(".jpg");
        return file != null ? Uri.fromFile(file) : null;
    }

    /**
     * Shows the get_photo choices: item 0 picks an image from the gallery, and item 1 captures
     * with the camera into a file URI kept in mCameraImageFileUri for the TAKE_PHOTO result.
     * Avatar and background both use this dialog, so mIsSelectBackground must be set before
     * calling it.
     */
    private void selectAvatar() {
        new AlertDialog.Builder(this)
                .setItems(R.array.get_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(intent, SELECT_PICTURE);
                                break;
                            case 1:
                                mCameraImageFileUri = getCameraImageFileUri();
                                if (mCameraImageFileUri != null) {
                                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageFileUri);
                                    startActivityForResult(cameraIntent, TAKE_PHOTO);
                                }
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        // The image clicks set mIsSelectBackground, and the notice and introduction clicks set
        // mIsIntroduce, before opening their screens, because the later result or event is routed
        // by these flags.
        switch (v.getId()) {
            case R.id.img_dianzan:
                mIsSelectBackground = false;
                selectAvatar();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_type:
                SelectTypeActivity.showSelectTypeActivity(this, mModel.getClub_type());
                break;
            case R.id.id_image_dim:
                mIsSelectBackground = true;
                selectAvatar();
                break;
            case R.id.id_relative_address:
                GroupLocationActivity.selectClubLocation(this);
                break;
            case R.id.id_text_bulletin:
                mIsIntroduce = false;
                SportsClubNoticeActivity.showSportsClubNoticeActivity(this, mModel.getClub_notice());
                break;
            case R.id.id_text_referral:
                mIsIntroduce = true;
                SportsClubReferralActivity.showSportsClubReferralActivity(this, mModel.getClub_introduce());
                break;
            case R.id.tvRight:
                commit();
                break;
        }
    }

    /**
     * EventBus delivers posted objects here and the branch is chosen by runtime type; an object of
     * any other type is ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof Integer) {
            Integer clubType = (Integer) obj;
            // The event carries a zero-based index into SelectTypeFragment.TYPE, while the club
            // stores a value one higher: index 0 stores type 1 and shows TYPE[0].
            mModel.setClub_type(clubType + 1);
            id_text_type.setText(SelectTypeFragment.TYPE[clubType]);
        } else if (obj instanceof PoiItem) {
            PoiItem poiItem = (PoiItem) obj;
            id_text_address.setText(poiItem.getTitle());
            // Locale.US fixes the decimal separator to a dot, and the pattern keeps at most three
            // decimals, so a latitude of 31.23456 is stored as "31.235".
            DecimalFormat format = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
            mModel.setClub_address(poiItem.getTitle());
            mModel.setClub_latitude(format.format(poiItem.getLatLonPoint().getLatitude()));
            mModel.setClub_longitude(format.format(poiItem.getLatLonPoint().getLongitude()));
        } else if (obj instanceof String) {
            // A String fills whichever text the last notice or introduction click chose.
            if (mIsIntroduce) {
                id_text_referral.setText((String) obj);
                mModel.setClub_introduce((String) obj);
            } else {
                id_text_bulletin.setText((String) obj);
                mModel.setClub_notice((String) obj);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so events stop reaching this activity once it is
        // destroyed.
        mEventBus.unregister(this);
    }

    /**
     * Nulling the reference makes a repeated call harmless; the upload failure path and request
     * completion both call this.
     */
    private void dismissLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
            mLoadingView = null;
        }
    }

    private void commit() {
        // Only the name and slogan are read from the form here; the other fields were already
        // written into the model as they were chosen.
        mModel.setClub_name(id_edit_name.getText().toString());
        mModel.setClub_slogan(id_edit_slogan.getText().toString());
        List<String> images = new ArrayList<>();
        // The avatar is added before the background, and onSuccess relies on this order when it
        // assigns the returned URLs.
        if (mPhotoPath != null && !mIsPhotoUploaded) {
            images.add(mPhotoPath);
        }
        if (mBackgroundPath != null && !mIsBackgroundUploaded) {
            images.add(mBackgroundPath);
        }
        if (images.size() > 0) {
            mLoadingView = PageLoadingView.show(this);
            UploadImageService.getInstance(this)
                    .uploadImages(images, new UploadImageService.MultiUploadCallBack() {
                        @Override
                        public void onSuccess(List<String> urlList) {
                        	// urls come back in upload order: avatar first, then background
                        	for (String url : urlList) {
								// Each URL goes to the first image still pending. With both
								// pending, the first URL sets the avatar and the second sets the
								// background; with only the background pending, its single URL
								// skips the avatar branch.
								if (mPhotoPath != null && !mIsPhotoUploaded){
									mModel.setClub_img_url(url);
									mIsPhotoUploaded = true;
								} else if (mBackgroundPath != null && !mIsBackgroundUploaded){
									mModel.setClub_background(url);
									mIsBackgroundUploaded = true;
								}
                        	}
                            dismissLoadingView();
                            // The upload's loading view is dismissed before commitToServer shows
                            // its own.
                            commitToServer();
                        }

						@Override
						public void onProgress(int picNumSend, int picNumTotal) {}

						@Override
                        public void onFailed(Exception e) {
                            dismissLoadingView();
                            // The uploaded flags stay false, so pressing submit again uploads the
                            // same files again.
                            Utils.showHintDialog(EditSportsClubDataActivity.this, "图片上传失败，请重试！");
                        }
                    });
        } else {
            // With nothing new to upload, the record is sent with its existing image URLs.
            commitToServer();
        }
    }

    /**
     * Posts the club id and every editable field of mModel. The loading view is dismissed in
     * onFinished. On success a dialog is shown, and the activity reports RESULT_OK and closes only
     * when that dialog is dismissed, by its button or otherwise.
     */
    private void commitToServer() {
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this)
                .editClubInfo(mModel.getId(), mModel.getClub_name(), mModel.getClub_type(),
                        mModel.getClub_slogan(), mModel.getClub_introduce(),
                        mModel.getClub_notice(), mModel.getClub_address(),
                        mModel.getClub_longitude(), mModel.getClub_latitude(),
                        mModel.getClub_img_url(), mModel.getClub_background(),
                        new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                // Answers with this activity's own isFinished().
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                new AlertDialog.Builder(EditSportsClubDataActivity.this)
                                        .setTitle(R.string.hint).setMessage("修改成功！")
                                        .setPositiveButton(R.string.ok, null)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }).show();
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                dismissLoadingView();
                            }
                    });
    }

}
