/*
 * Shows one week of sport records as seven cells, each with a weekday label, a day number, a
 * circle marker and a progress ring. newInstance stores the list as a serializable argument,
 * onCreate reads it back, and onCreateView binds the cell views into fixed arrays of length seven
 * before filling them from a copy of the list. Tapping a cell whose day status is 1 turns its
 * circle red, turns the other six gray and reports the cell index to the host, which onAttach
 * casts to OnItemClickListener. The list needs at least seven entries.
 */
package com.jalnomex.qtrunningbang.module.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.SportRecordPercentDataBean;
import com.jalnomex.qtrunningbang.view.RoundProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewFragment extends Fragment  {
	private List<SportRecordPercentDataBean> list;
	TextView[] textWeek = new TextView[7];
	final TextView[] textDate = new TextView[7];
	final ImageView[] imageCircle = new ImageView[7];
	RoundProgressBar[] roundProgress = new RoundProgressBar[7];
	RelativeLayout[] relativeLayouts = new RelativeLayout[7];
	/**
	 * Assigned in onAttach by casting the host context, which throws ClassCastException if the
	 * host does not implement the interface.
	 */
	OnItemClickListener onItemClickListener=null;


	/**
	 * 此方法早于 onCreate()
	 * @param context
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		onItemClickListener = (OnItemClickListener)context;
	}

	public static NewFragment newInstance(String s, List<SportRecordPercentDataBean> list) {
		NewFragment mNewFragment = new NewFragment();
		Bundle bundle=new Bundle();
		// The runtime list must itself be Serializable, such as an ArrayList, or this cast throws
		// ClassCastException.
		bundle.putSerializable("content",(Serializable)list);


		mNewFragment.setArguments(bundle);
		return mNewFragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_fragment, null);
		textWeek[0] = (TextView)view.findViewById(R.id.id_text_week1);
		textWeek[1] = (TextView)view.findViewById(R.id.id_text_week2);
		textWeek[2] = (TextView)view.findViewById(R.id.id_text_week3);
		textWeek[3] = (TextView)view.findViewById(R.id.id_text_week4);
		textWeek[4] = (TextView)view.findViewById(R.id.id_text_week5);
		textWeek[5] = (TextView)view.findViewById(R.id.id_text_week6);
		textWeek[6] = (TextView)view.findViewById(R.id.id_text_week7);

		textDate[0] = (TextView)view.findViewById(R.id.id_text_date1);
		textDate[1] = (TextView)view.findViewById(R.id.id_text_date2);
		textDate[2] = (TextView)view.findViewById(R.id.id_text_date3);
		textDate[3] = (TextView)view.findViewById(R.id.id_text_date4);
		textDate[4] = (TextView)view.findViewById(R.id.id_text_date5);
		textDate[5] = (TextView)view.findViewById(R.id.id_text_date6);
		textDate[6] = (TextView)view.findViewById(R.id.id_text_date7);

		imageCircle[0] =(ImageView)view.findViewById(R.id.id_image_circle1);
		imageCircle[1] =(ImageView)view.findViewById(R.id.id_image_circle2);
		imageCircle[2] =(ImageView)view.findViewById(R.id.id_image_circle3);
		imageCircle[3] =(ImageView)view.findViewById(R.id.id_image_circle4);
		imageCircle[4] =(ImageView)view.findViewById(R.id.id_image_circle5);
		imageCircle[5] =(ImageView)view.findViewById(R.id.id_image_circle6);
		imageCircle[6] =(ImageView)view.findViewById(R.id.id_image_circle7);

		roundProgress[0] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle1);
		roundProgress[1] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle2);
		roundProgress[2] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle3);
		roundProgress[3] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle4);
		roundProgress[4] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle5);
		roundProgress[5] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle6);
		roundProgress[6] = (RoundProgressBar)view.findViewById(R.id.id_progress_circle7);

		relativeLayouts[0] = (RelativeLayout) view.findViewById(R.id.id_relative_circle1);
		relativeLayouts[1] = (RelativeLayout) view.findViewById(R.id.id_relative_circle2);
		relativeLayouts[2] = (RelativeLayout) view.findViewById(R.id.id_relative_circle3);
		relativeLayouts[3] = (RelativeLayout) view.findViewById(R.id.id_relative_circle4);
		relativeLayouts[4] = (RelativeLayout) view.findViewById(R.id.id_relative_circle5);
		relativeLayouts[5] = (RelativeLayout) view.findViewById(R.id.id_relative_circle6);
		relativeLayouts[6] = (RelativeLayout) view.findViewById(R.id.id_relative_circle7);

		// The views are filled from a field-by-field copy of the argument list, not from the
		// argument list itself.
		setFragmentValue(getList());



		return view;
	}

	public void setFragmentValue(final List<SportRecordPercentDataBean> list){
		// The bound is the array length of seven, not list.size(), so a list with fewer than seven
		// entries throws IndexOutOfBoundsException.
		for (int i = 0; i < textDate.length; i++) {
			textWeek[i].setText(list.get(i).getWeek());
			textDate[i].setText(list.get(i).getDay());
			if (list.get(i).getDayStatus() == 1) {
				// Only the last list entry is pre-selected, with a red circle and white date, and
				// only if its status is 1; with exactly seven entries that is cell 6.
				if(i==list.size()-1){

					imageCircle[i].setBackgroundResource(R.drawable.history_round_red);
					textDate[i].setTextColor(getActivity().getResources().getColor(R.color.white));
				}


				// The loop index is copied into a final local so the anonymous listener can
				// capture it.
				final int finalI = i;
				relativeLayouts[i].setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						for (int i = 0; i < imageCircle.length; i++) {
							if (i == finalI) {
								imageCircle[i].setBackgroundResource(R.drawable.history_round_red);
								// The host is notified once per tap, with the tapped index only.
								onItemClickListener.itemClick(i);

							} else {
								imageCircle[i].setBackgroundResource(R.drawable.history_round_gray);
							}
							// Every tap sets the last cell's date to the pressed color; the check
							// after the loop restores white when that last cell was the one
							// tapped. Example: with seven entries and cell 6 at status 1, tapping
							// cell 2 gives a red circle 2, gray circles elsewhere and the pressed
							// color on date 6.
							if(i==list.size()-1&&list.get(i).getDayStatus() == 1){
								textDate[i].setTextColor(getActivity().getResources().getColor(R.color.history_circle_pressad));
							}
						}
						if(list.size()-1==finalI&&list.get(finalI).getDayStatus() == 1){
							textDate[finalI].setTextColor(getActivity().getResources().getColor(R.color.white));

						}
					}
				});
			}
			// The ring runs from 0 to 100, so the bean's percent is shown as a plain percentage.
			roundProgress[i].setMax(100);
			roundProgress[i].setProgress(list.get(i).getPercent());
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}




	/**
	 * 系统调用
	 * 但是执行更早
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is null when the fragment was not created through newInstance, and this
		// line then throws NullPointerException.
		list= (List<SportRecordPercentDataBean>) getArguments().get("content");

	}
/**
 * Builds new beans holding day, status, percent and week, so the displayed data is kept apart from
 * the bean objects in the arguments.
 */
private List<SportRecordPercentDataBean> getList(){
	List<SportRecordPercentDataBean> myList =new ArrayList<>();
	for (int i=0;i<list.size();i++){
		SportRecordPercentDataBean percentDataBean =new SportRecordPercentDataBean();
		percentDataBean.setDay(list.get(i).getDay());
		percentDataBean.setDayStatus(list.get(i).getDayStatus());
		percentDataBean.setPercent(list.get(i).getPercent());
		percentDataBean.setWeek(list.get(i).getWeek());
		myList.add(percentDataBean);
	}

	return  myList;
}

	/**
	 * Implemented by the hosting activity to receive the index of a tapped cell.
	 */
	public interface OnItemClickListener{
		void itemClick(int position);
	}

}
