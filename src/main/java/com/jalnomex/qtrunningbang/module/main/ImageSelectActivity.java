/*
 * Lets the user pick pictures or shoot a new one, and returns the chosen paths. init reads the
 * limits, restores a pending camera path and starts loadImages. Its background query groups images
 * by parent folder, and the largest group builds the grid adapter. The adapter reports the current
 * selection through halder, which replaces mSelected and refreshes the counter, and its header
 * cell calls takePhoto. Both the done text and a successful capture end in returnSelected.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.module.main.adapter.ImageRecyclerViewAdapter;
import com.jalnomex.qtrunningbang.module.main.imageloader.OnSelectImageData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多图选择：a grid of the gallery folder holding the most pictures, with a camera cell first.
 * Extras: "imageNum" pictures the caller already holds, "getPhoneNumber" the caller's limit.
 * Result code RESULT_IMAGE with a bundle "image" whose string array "image" holds the paths.
 */
public class ImageSelectActivity extends BaseActivity implements View.OnClickListener, OnSelectImageData {
    /**
     * Its value is 0, the same as RESULT_CANCELED. A caller therefore tells a pick from a plain
     * close by whether the returned intent carries the "image" bundle.
     */
    public static final int RESULT_IMAGE = 0;
    /**
     * Request code that matches the camera's answer in onActivityResult to the launch in
     * takePhoto.
     */
    private static final int TAKE_PHOTO = 1;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pictures the caller already holds; they count against getPhoneNumber.
     */
    private int imageNum;
    /**
     * Total picture limit, 9 unless the caller passes one. This screen can add at most
     * getPhoneNumber - imageNum pictures.
     */
    private int getPhoneNumber;
    /**
     * Paths chosen here. halder replaces the whole list, and a finished capture appends to it.
     */
    private List<String> mSelected = new ArrayList<>();
    /**
     * Target file of the pending capture. It is saved in the instance state because this activity
     * can be recreated while the camera app is in front.
     */
    private String mCameraPath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image_select;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        imageNum = getIntent().getIntExtra("imageNum", 0);
        getPhoneNumber = getIntent().getIntExtra("getPhoneNumber", 9);
        // Restores the path written in onSaveInstanceState, so a capture that finishes after
        // recreation still knows its file.
        if (savedInstanceState != null) {
            mCameraPath = savedInstanceState.getString("cameraPath");
        }
        tvTitle.setText("选择图片");
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The counter shows before the images load. For example, imageNum 2 with limit 9 reads
        // "完成(0/7)".
        showSelected();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        loadImages();
    }

    /**
     * Reads the pictures from the media store off the main thread and keeps the folder with the
     * most of them, newest first, as the adapter shows one folder.
     */
    private void loadImages() {
        new AsyncTask<Void, Void, Map.Entry<String, List<String>>>() {
            @Override
            protected Map.Entry<String, List<String>> doInBackground(Void... params) {
                // Maps each parent directory to the file names in it, in cursor order.
                Map<String, List<String>> folders = new HashMap<>();
                // The query is sorted by DATE_MODIFIED descending, and names are appended in
                // cursor order, so each folder's list is newest first.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
                Map.Entry<String, List<String>> most = null;
                // The query can return null. Then folders stays empty, most stays null, and null
                // is returned.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        File file = new File(cursor.getString(0));
                        String dir = file.getParent();
                        if (!folders.containsKey(dir)) {
                            folders.put(dir, new ArrayList<String>());
                        }
                        // Only the name is stored. The adapter receives the folder path separately
                        // as the entry's key.
                        folders.get(dir).add(file.getName());
                    }
                    cursor.close();
                }
                // Keeps the largest folder. Only a strictly larger size replaces most, so on a tie
                // the folder met first in HashMap iteration wins; for example, sizes 5, 8, 8 keep
                // whichever 8 comes first.
                for (Map.Entry<String, List<String>> folder : folders.entrySet()) {
                    if (most == null || folder.getValue().size() > most.getValue().size()) {
                        most = folder;
                    }
                }
                return most;
            }

            @Override
            protected void onPostExecute(Map.Entry<String, List<String>> folder) {
                // When isFinished() is true, no adapter is built and no view is touched.
                if (isFinished()) {
                    return;
                }
                // With no folder found, both the list and the key passed to the adapter are null.
                ImageRecyclerViewAdapter adapter = new ImageRecyclerViewAdapter(
                        folder == null ? null : folder.getValue(), ImageSelectActivity.this,
                        folder == null ? null : folder.getKey(), ImageSelectActivity.this, imageNum, getPhoneNumber);
                // The header cell is the camera entry and starts takePhoto.
                adapter.setOnRecyclerViewClickListener(new ImageRecyclerViewAdapter.OnRecyclerViewClickListener() {
                    @Override
                    public void onHeader() {
                        takePhoto();
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }.execute();
    }

    @Override
    public void halder(List<String> imageList) {
        // Copies the adapter's list, so later changes to that list object do not reach mSelected.
        mSelected = new ArrayList<>(imageList);
        showSelected();
    }

    private void showSelected() {
        // Shows picked over room left. For example, 3 picked with imageNum 2 and limit 9 gives
        // "完成(3/7)".
        tvRight.setText("完成(" + mSelected.size() + "/" + (getPhoneNumber - imageNum) + ")");
    }

    private void takePhoto() {
        // Refuses a new photo once picked plus already held reaches the limit. With imageNum 2,
        // limit 9 and 7 picked, 9 >= 9 shows the toast with "9" filled into the string.
        if (mSelected.size() + imageNum >= getPhoneNumber) {
            Toast.makeText(this, String.format(getString(R.string.max_select_nine_image),
                    String.valueOf(getPhoneNumber)), Toast.LENGTH_SHORT).show();
            return;
        }
        // Photos go into a "benpaobang" folder at the external storage root. If the folder is
        // missing and mkdirs fails, the method stops with a toast.
        File dir = new File(Environment.getExternalStorageDirectory(), "benpaobang");
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, R.string.can_not_create_img_file, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is built from the current time to the second, as IMG_ then yyyyMMdd_HHmmss then
        // .jpg.
        File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        // Stored before launch so that onSaveInstanceState and onActivityResult know the target.
        // The camera writes to the EXTRA_OUTPUT file, so no image data is read from the result
        // intent.
        mCameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", mCameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new photo counts as picked and the selection goes back at once.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            // The limit is not checked again here, because takePhoto checked it before launching
            // the camera.
            mSelected.add(mCameraPath);
            returnSelected();
        }
    }

    /**
     * With nothing picked the screen closes without data, like back.
     */
    private void returnSelected() {
        if (!mSelected.isEmpty()) {
            // The paths go as a String array inside a nested bundle, both keyed "image", so a
            // caller reads getBundleExtra("image").getStringArray("image").
            Bundle bundle = new Bundle();
            bundle.putStringArray("image", mSelected.toArray(new String[mSelected.size()]));
            Intent data = new Intent();
            data.putExtra("image", bundle);
            setResult(RESULT_IMAGE, data);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // back closes with no result set, and tvRight returns the selection through
        // returnSelected.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                returnSelected();
                break;
            default:
                break;
        }
    }
}
