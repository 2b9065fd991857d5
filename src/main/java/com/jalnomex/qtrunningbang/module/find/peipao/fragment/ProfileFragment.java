/*
 * Collects three pictures, a name, an ID number and agreement consent, then passes them to the
 * hosting activity once all are present. onAttach casts the context to both callback interfaces.
 * Tapping the picture area starts ImageSelectActivity for a result, and onActivityResult adds the
 * returned paths to list and shows them in the image views. Tapping the check text toggles
 * consent. Tapping next checks the inputs in order, shows the first failure as a toast, and when
 * all pass, calls onItemClick(1) and then hands over the values.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.OnFragmentListener;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.module.main.imageloader.ImageLoader;
import com.jalnomex.qtrunningbang.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 ** Deal with pictures, name and ID card number
 */

public class ProfileFragment extends BaseFragment implements View.OnClickListener{
    @Bind(R.id.id_text_deal)
    TextView id_text_deal;
    @Bind(R.id.id_text_check)
    TextView id_text_check;
    @Bind(R.id.id_text_next)
    TextView id_text_next;
    @Bind(R.id.id_image_one)
    ImageView id_image_one;
    @Bind(R.id.id_image_two)
    ImageView id_image_two;
    @Bind(R.id.id_image_three)
    ImageView id_image_three;
    @Bind(R.id.layoutImage)
    LinearLayout layoutImage;
    @Bind(R.id.id_edit_name)
    EditText id_edit_name;
    @Bind(R.id.id_edit_number)
    EditText id_edit_number;
    /**
     * Is 1 while consent is on and 0 while it is off, following isCheck. Only this value is tested
     * when next is tapped.
     */
    private int checkState = 0; //  status of the check
    /**
     * Slot i shows the path at list index i; initViews fills the three slots from the bound image
     * views.
     */
    private ImageView[] imageViews = new ImageView[3]; //  display the list of pictures
    /**
     * Created in initViews, so it is null until init runs. Paths build up across picker results,
     * and this class never removes any.
     */
    private List<String> list = null; // the list of selected pictures
    private boolean isCheck = false; //  status of the check
    private OnFragmentListener onFragmentListener = null; //  fragment jump to the listener
    private ProfileFragmentValue profileFragmentValue = null; // the value listener
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.profile_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts use the same context, so a host missing either interface throws
        // ClassCastException here, at attach time.
        onFragmentListener = (OnFragmentListener) context;
        profileFragmentValue = (ProfileFragmentValue) context;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
    }
    private void initViews(){
        list = new ArrayList<>();
        // setFlags replaces every existing paint flag with underline only, so the next line turns
        // anti-aliasing back on.
        id_text_deal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        id_text_deal.getPaint().setAntiAlias(true);
        id_text_check.setOnClickListener(this);
        id_text_next.setOnClickListener(this);
        imageViews[0] = id_image_one;
        imageViews[1] = id_image_two;
        imageViews[2] = id_image_three;
        layoutImage.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layoutImage: // choose the picture layout
                Intent intent = new Intent(getActivity(), ImageSelectActivity.class);
                // imageNum tells the picker how many paths are already held, and getPhoneNumber
                // passes the cap of 3.
                intent.putExtra("imageNum",list.size());
                intent.putExtra("getPhoneNumber",3); // can only select three pictures
                startActivityForResult(intent, 1);
                break;
            case R.id.id_text_check: // agree to the agreement
                // Each tap flips isCheck, and the selected state and checkState follow it. The
                // first tap gives selected true and checkState 1; the second gives false and 0.
                isCheck = !isCheck;
                if(isCheck){
                    id_text_check.setSelected(true);
                    checkState = 1;
                }else {
                    id_text_check.setSelected(false);
                    checkState =0;
                }
                break;
            case R.id.id_text_next: // Next step, jump to the following page operation
                // Checks run in this order and only the first failure is shown: exactly three
                // pictures, non-empty name, non-empty number, then consent. A name of only spaces
                // passes, because TextUtils.isEmpty tests only for null or zero length.
                if(list.size()!=3){
                    Toaster.showShort(getActivity(),getString(R.string.please_put_three_photograph));
                }else if(TextUtils.isEmpty(id_edit_name.getText().toString())){
                    Toaster.showShort(getActivity(),getString(R.string.please_import_name));
                }else if(TextUtils.isEmpty(id_edit_number.getText().toString())){
                    Toaster.showShort(getActivity(),getString(R.string.please_import_identity_card_number));
                }else if( checkState == 0){
                    Toaster.showShort(getActivity(),getString(R.string.please_consent_agreement));
                }else {
                    // onItemClick(1) returns before basicValue runs, so the host's click handler
                    // runs before it has the values.
                    onFragmentListener.onItemClick(1);
                    profileFragmentValue.basicValue(list,
                            id_edit_name.getText().toString(),id_edit_number.getText().toString());
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only result code 0 with non-null data. The data has to carry a bundle extra
        // "image" whose string array "image" holds the chosen paths.
        if(resultCode==0 && data != null){
            Bundle bundle = data.getBundleExtra("image");
            String [] paths =  bundle.getStringArray("image");
            for (int i = 0; i < paths.length; i++) {
                list.add(paths[i]);
            }
            // Exactly three paths hides the picker area; any other count keeps it visible. For
            // example, after one path and then two more, list has 3 and layoutImage becomes GONE.
            if(list.size()==imageViews.length){ // number of ensure photo
                layoutImage.setVisibility(View.GONE);
            }else {
                layoutImage.setVisibility(View.VISIBLE);
            }
            if(list.size()>0){
                // Every held path is reloaded into its slot on each result, not only the new ones.
                // The loop needs list to hold at most three paths, one per image view.
                for (int i = 0; i < list.size(); i++) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadImage(list.get(i),imageViews[i]);
                }
            }
        }
    }
    /**
     * The hosting activity implements this, and it is called once the next button's checks pass,
     * with the full path list and the raw text of both boxes.
     */
    public interface ProfileFragmentValue{ // basic value
        void basicValue(List<String> path,String name,String number); // path  name and number
    }
}
