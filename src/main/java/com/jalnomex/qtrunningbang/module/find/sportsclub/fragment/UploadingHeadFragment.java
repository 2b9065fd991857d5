/*
 * Lets the user pick or shoot a photo, crop it to a square, save it as a JPEG and upload it as a
 * head picture. A gallery pick or a camera shot goes through onActivityResult to the system crop
 * activity. The returned bitmap is shown, written to external storage and kept in mPhotoPath.
 * Tapping the upload text sends that path to UploadImageService, and on success sets
 * mIsPhotoUploaded and mPhotoUrl. The camera file URI is kept in the saved instance state so the
 * flow can finish after the fragment is recreated.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UploadingHeadFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes told apart in onActivityResult; a gallery pick or camera shot leads on to
     * CROP_IMAGE.
     */
    private static final int SELECT_PICTURE = 1000;
    private static final int TAKE_PHOTO = 1001;
    private static final int CROP_IMAGE = 1002;
    private static final String KEY_CAMERA_IMAGE_FILE_URI = "camera_image_file_uri";

    @Bind(R.id.img_dianzan)
    CircleImageView img_dianzan;
    @Bind(R.id.id_text_put_header)
    TextView id_text_put_header;
    /**
     * Where the camera writes its full-size shot: set before the capture intent, read when
     * TAKE_PHOTO returns, cleared once that file is deleted.
     */
    private Uri mCameraImageFileUri;
    /**
     * True only after the current mPhotoPath has been uploaded; a new crop resets it to false.
     */
    public boolean mIsPhotoUploaded;
    public String mPhotoUrl;
    /**
     * Absolute path of the saved cropped JPEG, or null when nothing was saved.
     */
    public String mPhotoPath;

    @OnClick(R.id.img_dianzan)
    void onImgClick() {
            new AlertDialog.Builder(getContext())
                    .setItems(R.array.get_photo, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item order comes from R.array.get_photo: index 0 picks from the
                            // gallery and index 1 uses the camera; any other index does nothing.
                            switch (which) {
                                case 0: {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, SELECT_PICTURE);
                                    break;
                                }
                                case 1:
                                    mCameraImageFileUri = getCameraImageFileUri();
                                    // Null means no file could be made, a toast has already been
                                    // shown, and the camera is not started.
                                    if (mCameraImageFileUri != null) {
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageFileUri);
                                        startActivityForResult(intent,TAKE_PHOTO);
                                    }
                                    break;
                            }
                        }
                    }).show();
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.uploading_head_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        // Restores the camera URI only when this instance holds none, so a TAKE_PHOTO result can
        // still find the shot after recreation.
        if (savedInstanceState != null && mCameraImageFileUri == null) {
            mCameraImageFileUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_FILE_URI);
        }
        initViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAMERA_IMAGE_FILE_URI, mCameraImageFileUri);
    }

    private void initViews() {
       id_text_put_header.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_text_put_header:
                // An uploaded photo is not sent again, and a missing path asks the user to pick
                // one first.
                if (mIsPhotoUploaded) {
                    Utils.showHintDialog(getContext(), "头像已上传！");
                } else {
                    if (TextUtils.isEmpty(mPhotoPath)) {
                        Utils.showHintDialog(getContext(), "请点击头像选择图片！");
                    } else {
                        final PageLoadingView loadingView = PageLoadingView.show(getActivity());
                        UploadImageService.getInstance(getContext()).uploadImage(mPhotoPath, new UploadImageService.UploadCallBack() {
                            @Override
                            public void onSuccess(String url) {
                                mIsPhotoUploaded = true;
                                mPhotoUrl = url;
                                loadingView.dismiss();
                                Utils.showHintDialog(getContext(), "头像上传成功！");
                            }

                            @Override
                            public void onFailed(Exception e) {
                                loadingView.dismiss();
                                Utils.showHintDialog(getContext(), "头像上传失败，请重试！");
                            }
                        });
                    }
                }
                break;



        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the previous picture and path unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PICTURE: {
                    Uri selectImageUri = data.getData();
                    cropImage(selectImageUri);
                    break;
                }
                case TAKE_PHOTO: {
                    // The camera wrote to mCameraImageFileUri itself, so data is not read here.
                    cropImage(mCameraImageFileUri);
                    break;
                }
                case CROP_IMAGE: {
                    // The crop intent asks for return-data, so the 140 by 140 result arrives as a
                    // Bitmap extra named data.
                    final Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap != null) {
                        img_dianzan.setImageBitmap(bitmap);
                        // If saving fails mPhotoPath becomes null, so the upload tap asks for a
                        // picture again.
                        mPhotoPath = saveCropImage(bitmap);
                        mIsPhotoUploaded = false;
                    }

                    // Runs whether or not a bitmap came back; after a gallery pick the URI is null
                    // unless an earlier camera shot left it set.
                    deleteCameraImgFile();
                    break;
                }
            }
        }
    }

    private void deleteCameraImgFile() {
        if (mCameraImageFileUri != null) {
            String path = mCameraImageFileUri.getPath();
            if (path != null) {
                File file = new File(path);
                // The URI is cleared only when deletion succeeds, so a failed delete keeps it for
                // a later try.
                if (file.delete()) {
                    mCameraImageFileUri = null;
                }
            }
        }
    }

    /**
     * Writes the bitmap to a new timestamped file and returns its absolute path, or null when no
     * file could be made or writing threw.
     */
    private String saveCropImage(Bitmap bitmap) {
        File file = getImageFile(".jpg");
        String path = null;
        if (file != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // The stream is closed in finally even when compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return path;
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 140 by 140 pixels and returned inside
     * the result intent rather than written to a file.
     */
    private void cropImage(Uri imgPath) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(imgPath, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 140);
        intent.putExtra("outputY", 140);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_IMAGE);
    }

    private Uri getCameraImageFileUri() {
        Uri fileUri = null;
        File file = getImageFile(".jpg");
        if (file != null) {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

    /**
     * Builds, without creating it, a path IMG_ plus a yyyyMMdd_HHmmss stamp plus suffix in an app
     * folder on external storage; it returns null after a toast when storage is unmounted or the
     * folder cannot be made.
     */
    private File getImageFile(String suffix) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(getContext(), R.string.no_sdcard, Toast.LENGTH_SHORT).show();
            return null;
        }

        File filePath = new File(
                Environment.getExternalStorageDirectory() + "/benpaobang/");

        if (!filePath.exists() && !filePath.mkdirs()) {

            Toast.makeText(getContext(), R.string.can_not_create_img_file, Toast.LENGTH_SHORT).show();
        } else {
            // Names are unique only to the second, so two files made within one second share a
            // path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = filePath.getPath() + File.separator + "IMG_" + timeStamp + suffix;
            return new File(fileName);
        }
        return null;
    }
}
