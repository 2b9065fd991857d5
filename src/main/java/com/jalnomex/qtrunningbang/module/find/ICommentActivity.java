/*
 * Lets the user rate a site, write up to 150 characters and attach images, then publishes the
 * comment. init reads the site id and wires up the views. Image paths picked in another screen
 * arrive in onActivityResult and fill listImage, which drives both the thumbnail strip and whether
 * it is shown. Publishing checks the rating and content, uploads every image, joins the returned
 * URLs into picUrl, and only then sends the comment; success returns RESULT_OK and closes the
 * screen. The fields commentRate, picUrl and type carry state between these steps.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.UploadImageService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.find.adapter.SiteCommentRecycleAdapter;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要评论
 */
public class ICommentActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.tvTitle)
    TextView mTvTitle;


    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.text_num)
    TextView text_num;

    @Bind(R.id.edit_comment)
    EditText edit_comment;

    @Bind(R.id.textAddImage)
    TextView textAddImage;

    /**
     * Character limit for the comment; the text watcher shows num minus the current length and
     * trims input that goes past it.
     */
    private int num = 150;
    private int commentRate = 0;
    /**
     * Cap on attached images, sent to the image picker together with the current count.
     */
    private static final int IMAGE_NUMBER = 9;
    private static final int REQUEST_CODE = 1;
    public static final int RESULT_IMAGE = 0;
    @Bind(R.id.id_ratingbar)
    RatingBar id_ratingbar;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    private SiteCommentRecycleAdapter adapter = null;
    /**
     * Local paths of the chosen images; the adapter is given this list, so removals in onItemClick
     * appear after notifyDataSetChanged.
     */
    private List<String> listImage = new ArrayList<>();
    private String picUrl = null;
    /**
     * Site being commented on, read from the "siteId" extra; it stays 0 when the extra is missing.
     */
    private int id = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.i_comment_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        id = getIntent().getIntExtra("siteId", 0);
        initVIews();
        initRecycleView();

    }

    /**
     * Shows the add-image prompt when no image is chosen and the horizontal strip otherwise, then
     * builds a new adapter over listImage. It runs again after every image pick, which replaces
     * the previous adapter and listener.
     */
    private void initRecycleView() {
        if (listImage.size() > 0) {
            textAddImage.setVisibility(View.GONE);
            elastic_recycleview.setVisibility(View.VISIBLE);
        } else {
            textAddImage.setVisibility(View.VISIBLE);
            elastic_recycleview.setVisibility(View.GONE);
        }

        elastic_recycleview.setHasFixedSize(true);
        // One span in horizontal orientation lays the thumbnails out in a single scrolling row.
        elastic_recycleview.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        adapter = new SiteCommentRecycleAdapter(listImage, this);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new SiteCommentRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onHeaderClick() {
                Intent intent = new Intent(ICommentActivity.this, ImageSelectActivity.class);
                // Sends the number of images already chosen and the cap of 9, under the keys the
                // picker reads.
                intent.putExtra("imageNum", listImage.size());
                intent.putExtra("getPhoneNumber", IMAGE_NUMBER);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onItemClick(int position) {
                // Removes the image by adapter position, so positions must match listImage one to
                // one; emptying the list swaps the strip back to the add-image prompt.
                listImage.remove(position);
                elastic_recycleview.getAdapter().notifyDataSetChanged();

                if (listImage.size() > 0) {
                    textAddImage.setVisibility(View.GONE);
                    elastic_recycleview.setVisibility(View.VISIBLE);
                } else {
                    textAddImage.setVisibility(View.VISIBLE);
                    elastic_recycleview.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Set to 1 when the comment has text or images; it is cleared only after an upload failure or
     * when the comment request finishes.
     */
    private int type = 0;

    private void postDynamicImage() {
        // The float rating is cast to int, which drops any fraction, so a rating below 1, such as
        // 0.5, becomes 0 and shows the prompt to pick a level.
        commentRate = (int) id_ratingbar.getRating();
        if (commentRate == 0) {
            Utils.showHintDialog(ICommentActivity.this, getString(R.string.please_select_comment_level));
        } else {
            // The trimmed check means text made only of spaces does not count as content.
            if (!TextUtils.isEmpty(edit_comment.getText().toString()) && !TextUtils.isEmpty(edit_comment.getText().toString().trim())) {
                type = 1;
            }
            if (listImage.size() > 0) {
                type = 1;
            }
            if (type <= 0) {
                Utils.showHintDialog(ICommentActivity.this, getString(R.string.please_put_comment_content_image));
            } else {
                final PageLoadingView pageLoadingView = PageLoadingView.showFullWithTitleBar(ICommentActivity.this);
                // Runs even when listImage is empty, because the comment is sent from onSuccess;
                // an empty URL list then becomes an empty picUrl in getPicUrl.
                UploadImageService.getInstance(ICommentActivity.this).uploadImages(listImage, new UploadImageService.MultiUploadCallBack() {
                    @Override
                    public void onSuccess(List<String> urls) {
                        picUrl = getPicUrl(urls);
                        //------------------------添加评论action-----------------------
                        addSiteComment();
                        // The upload dialog closes once addSiteComment returns; when a token
                        // exists, that method shows its own loading view.
                        pageLoadingView.dismiss();
                    }

                    @Override
                    public void onFailed(Exception e) {
                        pageLoadingView.dismiss();
                        Utils.showHintDialog(ICommentActivity.this, getString(R.string.network_failed));
                        type = 0;
                    }

                    @Override
                    public void onProgress(int picNumSend, int picNumTotal) {
                        // Shows progress, such as 2 of 5 images, through the uploading_img format.
                        pageLoadingView.setText(String.format(ICommentActivity.this.getString(R.string.uploading_img), picNumSend, picNumTotal));
                    }
                });
            }
        }
    }

    /**
     * Posts the site id, token, truncated rating, the untrimmed text and the comma-joined URLs.
     * Without a token nothing is sent and no message is shown.
     */
    private void addSiteComment() {
        final String token = AuthManager.getToken(this);
        if (token != null) {
            final PageLoadingView pageLoadingView = PageLoadingView.show(ICommentActivity.this);
            //添加评论
            WebService.getInstance(ICommentActivity.this).addSiteComment(id, token, commentRate, edit_comment.getText().toString(), picUrl, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                   Intent intent = new Intent();
                    // Returns RESULT_OK with an empty intent to the activity that started this
                    // screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailed(WebBaseModel model) {

                }

                @Override
                public void onFinished() {
                  pageLoadingView.dismiss();
                    // Clears the content flag so the next publish checks text and images again.
                    type = 0;
                }
            });
        }
    }

    /**
     * 将图片地址用逗号拼接
     */
    private String getPicUrl(List<String> listImage) {
        // Joins the URLs with commas and no trailing comma: ["a","b","c"] gives "a,b,c", a single
        // URL gives itself, and an empty list gives "". The parameter hides the listImage field,
        // so it reads the uploaded URLs, not the local paths.
        String picUrl = "";
        for (int i = 0; i < listImage.size(); i++) {
            if (i == listImage.size() - 1) {
                picUrl += listImage.get(i);
            } else {
                picUrl += listImage.get(i) + ",";
            }
        }
        return picUrl;
    }

    /**
     * Keeps the remaining-character counter and the 150-character limit in step with the edit box.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Keeps the latest text so afterTextChanged can test its length.
            temp = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Remaining characters; for example, 140 typed characters leave 10, shown through
            // number_character.
            int number = num - editable.length();
            text_num.setText(String.format(getString(R.string.number_character), String.valueOf(number)));
            selectionStart = edit_comment.getSelectionStart();
            selectionEnd = edit_comment.getSelectionEnd();
            // Past the limit, the text from the character just before the cursor through the
            // selection end is deleted, the text is set back into the box, and the cursor goes to
            // the old selection end.
            if (temp.length() > num) {
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionEnd;
                edit_comment.setText(editable);
                edit_comment.setSelection(tempSelection);
            }
        }
    };

    private void initVIews() {
        mTvTitle.setText(getString(R.string.I_want_to_comment));
        mTvRight.setText(getString(R.string.publish));
        mTvRight.setOnClickListener(this);
        mBack.setOnClickListener(this);
        textAddImage.setOnClickListener(this);
        edit_comment.addTextChangedListener(textWatcher);
    }


    @Override
    public void onClick(View v) {
        // The back arrow closes the screen, the right-hand title text publishes, and the add-image
        // prompt opens the picker the same way the strip's header does.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tvRight://发布
                postDynamicImage();
                break;

            case R.id.textAddImage:
                Intent intent = new Intent(ICommentActivity.this, ImageSelectActivity.class);
                intent.putExtra("imageNum", listImage.size());
                intent.putExtra("getPhoneNumber", IMAGE_NUMBER);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code and data are checked, not requestCode. The paths come from a string
        // array under "image" inside the "image" bundle extra and are added after any earlier
        // picks.
        if (resultCode == RESULT_IMAGE && data != null) {
            Bundle bundle = data.getBundleExtra("image");
            String[] imagePath = bundle.getStringArray("image");
            for (int i = 0; i < imagePath.length; i++) {
                listImage.add(imagePath[i]);
            }
            // Rebuilding updates the visibility and gives the larger list to a new adapter.
            initRecycleView();
        }
    }
}
