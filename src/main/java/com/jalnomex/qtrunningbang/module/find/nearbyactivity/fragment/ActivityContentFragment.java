/*
 * Lets the user enter a name and a content text and pick a background image. Tapping the image
 * opens ImageSelectActivity for a result with request code 1. onActivityResult stores the chosen
 * path in image_url and shows it through ImageLoader. imageLoad reloads the image view from
 * image_url through ImageLoadService, so a caller can assign image_url from outside and then call
 * imageLoad to show it.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.module.main.imageloader.ImageLoader;

public class ActivityContentFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.id_edit_name)
    public EditText id_edit_name;

    @Bind(R.id.id_edit_content)
    public EditText id_edit_content;

    @Bind(R.id.id_image_bg)
    ImageView id_image_bg;

    /**
     * Holds the last picked image path. It stays null until a pick returns or a caller assigns it.
     */
    public String image_url = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_content_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.init(inflater, view, savedInstanceState);

        initViews();
    }

    private void initViews() {

        // Only the background image listens for clicks, and onClick's switch handles that single
        // id and ignores any other.
        id_image_bg.setOnClickListener(this);
    }

    public void imageLoad() {
        ImageLoadService.getInstance(getActivity()).loadImage(id_image_bg, image_url);
    }

    @Override
    public void onClick(View view) {

        Intent intent;

        switch (view.getId()) {
            case R.id.id_image_bg:
                intent = new Intent(getActivity(), ImageSelectActivity.class);
                intent.putExtra("imageNum", 0);
                intent.putExtra("getPhoneNumber", 1);
                // onActivityResult does not check request code 1, so any result that passes its
                // resultCode and data tests is read as an image pick.
                startActivityForResult(intent, 1);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0 with a result intent goes on. The picked path is element 0 of the
        // "image" string array inside the "image" bundle extra, and it is shown at once.
        if (resultCode == 0 && data != null) {

            Bundle bundle = data.getBundleExtra("image");
            image_url = bundle.getStringArray("image")[0];
            ImageLoader.getInstance().loadImage(image_url, id_image_bg);

        }
    }

}
