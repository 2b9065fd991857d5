/*
 * Launches the camera app once for a new screen, with its output pointed at a fresh media-store
 * entry, then draws the passed distance onto the returned photo, writes it back to that entry and
 * shows it. The entry's Uri survives recreation through the saved state, so a result arriving
 * after a restart still finds it. A cancelled capture deletes the empty entry and closes the
 * screen.
 */
package com.jalnomex.qtrunningbang.module.r.camera;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.AMapUtil;
import com.jalnomex.qtrunningbang.utils.Toaster;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera and stamps the session distance on it. The photo is kept in the
 * gallery and shown here.
 */
public class WaterCameraActivity extends BaseActivity implements View.OnClickListener {
    private static final int TAKE_PICTURE = 1;

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.photo)
    ImageView mPhoto;

    private String mDistance;
    private Uri mPhotoUri;

    /**
     * @param distance metres covered so far, as SportsDataBean.getTotalDistance gives it (null
     *                 before the first metre)
     */
    public static void takePicActivity(Context context, String distance) {
        Intent intent = new Intent(context, WaterCameraActivity.class);
        intent.putExtra("distance", distance);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.water_camera_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mDistance = getIntent().getStringExtra("distance");
        mTvTitle.setText("拍照");
        mBack.setOnClickListener(this);
        // Only a fresh start launches the camera; after recreation the capture is already pending
        // or done, and launching again would replace the Uri the result belongs to.
        if (savedInstanceState == null) {
            takePicture();
        } else {
            mPhotoUri = savedInstanceState.getParcelable("photoUri");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", mPhotoUri);
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app to handle the intent the screen closes before any media-store entry is
        // made, so nothing is left to delete.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toaster.showShort(this, "没有可用的相机");
            finish();
            return;
        }
        // The entry is created first so the camera writes the full-size image into it.
        mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                stampDistance();
            } else {
                // Removes the empty entry inserted by takePicture so no blank image is left in the
                // gallery.
                getContentResolver().delete(mPhotoUri, null, null);
                finish();
            }
        }
    }

    /**
     * Draws the distance in the photo's lower left corner and writes the photo back.
     */
    private void stampDistance() {
        // Decimals are truncated: "1234.7" becomes 1234 and is drawn as "1.23公里"; null or empty
        // gives 0, drawn as "0米".
        int meters = TextUtils.isEmpty(mDistance) ? 0 : (int) Float.parseFloat(mDistance);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bitmap must be mutable because the Canvas below draws straight into it.
            options.inMutable = true;
            InputStream in = getContentResolver().openInputStream(mPhotoUri);
            Bitmap photo = BitmapFactory.decodeStream(in, null, options);
            in.close();

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text size and margin scale with the width: a 1200 px wide photo gets 100 px text
            // placed 60 px from the left and bottom edges.
            paint.setTextSize(photo.getWidth() / 12f);
            paint.setShadowLayer(4, 2, 2, Color.BLACK);
            new Canvas(photo).drawText(AMapUtil.getFriendlyLengthWithName(meters), photo.getWidth() / 20f,
                    photo.getHeight() - photo.getWidth() / 20f, paint);

            OutputStream out = getContentResolver().openOutputStream(mPhotoUri);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            mPhoto.setImageBitmap(photo);
        } catch (Exception e) {
            // A null decode or any stream failure lands here; the screen stays open with no photo
            // shown.
            Toaster.showShort(this, "照片保存失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
