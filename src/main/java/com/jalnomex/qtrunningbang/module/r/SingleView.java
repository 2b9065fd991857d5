/*
 * Serves as a list row for a music item. It inflates its layout into itself and acts as a
 * Checkable by forwarding every check call to its embedded CheckBox. Each constructor calls
 * initView, so the child references are set however the row is created. Setters write the title,
 * name, time and cover bitmap into those children, and getters expose the checkbox, the play label
 * and the root.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.view.CircleImageView;

public class SingleView extends LinearLayout implements Checkable {
	private CheckBox mCheckBox;
	
	CircleImageView id_image_heard;
	
	TextView  id_text_title ;
	
	TextView  id_text_paly ;
	
	TextView  id_text_time ;
	
	TextView  id_text_name ;
	
	View  mView;
	
	public SingleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public SingleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SingleView(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * With attachToRoot true, inflate adds the layout's views as children of this LinearLayout and
	 * returns this row itself, so mView is the same object as this.
	 */
	private void initView(Context context){
	     //根据布局文件music_recycle_item.xml生成view
		 mView=LayoutInflater.from(context).inflate(R.layout.music_recycle_item, this,true);
		 
		// If an id is missing, findViewById returns null and the cast passes null through. The
		// failure then appears only when a setter or getter uses that field.
		mCheckBox = (CheckBox)mView.findViewById(R.id.checkbox) ;
		
		//播放按钮
		id_text_paly = (TextView)mView.findViewById(R.id.id_text_paly);
		
		//歌曲名称
		id_text_title = (TextView)mView.findViewById(R.id.id_text_title);
		//演唱者
		id_text_name =  (TextView)mView.findViewById(R.id.id_text_name);
		//歌曲时间
		id_text_time =  (TextView)mView.findViewById(R.id.id_text_time);
		
		//专辑图片
		id_image_heard =  (CircleImageView)mView.findViewById(R.id.id_image_heard);
		
	}
	

	/**
	 * Logs every call, then sets the CheckBox, which is the only check state the row keeps.
	 * isChecked and toggle read and flip that same box, so all three stay consistent.
	 */
	@Override
	public void setChecked(boolean checked) {
		 Loger.e("HHHHHHHHH","----------->>>>"+checked);
		mCheckBox.setChecked(checked);
	}

	@Override
	public boolean isChecked() {
		return mCheckBox.isChecked();
	}

	@Override
	public void toggle() {
		mCheckBox.toggle();
	}
	
	public CheckBox getCheckBox(){
		return mCheckBox;
	}
	
	public void setTitle(String text){
		id_text_title.setText(text);
	 }
	
	public void setName(String text){
		id_text_name.setText(text);
	 }
	
	public void setTime(String time){
		 id_text_time.setText(time);
	 }
	
	public void setImage(Bitmap bitmap){
		id_image_heard.setImageBitmap(bitmap);
	 }
	
	public TextView getPlay(){
		return id_text_paly;
	}
	
	/**
	 * Returns mView, which is this row itself because of how initView inflates the layout.
	 */
	public View getView(){
		       
		return mView;
	}
}
