/*
 * Shows two lists of experts in one adapter: recommended experts as header rows and a paged list
 * of nearby experts as ordinary rows. Every request first needs a location, so loadData,
 * expertLoadMore and nearbyExpertFiltrate each re-post themselves on mHandler every waitTime ms
 * until MyLocationManager has one. Pull-to-refresh reloads both lists, load-more appends the next
 * nearby page, and FirstEvent posts change the filters and reload page 1. The page field and the
 * four filter fields are shared by all nearby queries, and the follow buttons index into
 * recommendList and nearbyList by adapter position.
 */
package com.jalnomex.qtrunningbang.module.nearby.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.nearby.ExpertDataBean;
import com.jalnomex.qtrunningbang.model.nearby.NearbyExpertBean;
import com.jalnomex.qtrunningbang.model.nearby.NearbyExpertDataBean;
import com.jalnomex.qtrunningbang.module.nearby.CustomActivity;
import com.jalnomex.qtrunningbang.module.nearby.FirstEvent;
import com.jalnomex.qtrunningbang.module.nearby.adapter.ExpertAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticListView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpertFragment extends BaseFragment {

	private ElasticListView listView = null;
	private SwipeRefreshLayout expert_refreshlayout = null;
	private ExpertAdapter adapter = null;

	/**
	 * recommendList backs the header rows and nearbyList the ordinary rows; the click handlers
	 * read them by position and the follow callbacks search them by user id.
	 */
	private List<ExpertDataBean> recommendList = null;
	private List<NearbyExpertDataBean> nearbyList = null;

	private Handler mHandler = new Handler();
	/**
	 * The next page of nearby experts to request. Refresh and filter events reset it to 1, and it
	 * only moves forward after a full page arrives.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Milliseconds between retries while the location manager has no fix yet.
	 */
	private int waitTime = 1000;
	/**
	 * Filter values sent as strings with every nearby query. Events 3 to 5 replace only the sex
	 * filter, and event 6 reads all four from shared preferences.
	 */
	private String sexFiltrate ="2";
    private String beginAge ="0" ;
    private String endAge ="0" ;
    private String time ="0" ;
    private PageLoadingView mPageLoadingView = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here lets onEvent receive FirstEvent posts for the fragment's whole life; it
		// is paired with the unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops any pending location retry posted by loadData, expertLoadMore or
		// nearbyExpertFiltrate, so those polling loops stop with the fragment.
		mHandler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Codes 3, 4 and 5 each set a different sex filter and 6 the custom filter, and restart from
	 * page 1; any other code is ignored. The loading view shown here is dismissed in nearbyExpertFiltrate's onFinished.
	 */
	public void onEvent(FirstEvent event) {
		switch (event.getMsg()) {
		case 3:
			mPageLoadingView = PageLoadingView.show(getActivity());
			sexFiltrate = "2";
			page = 1;
			nearbyExpertFiltrate();
			break;
		case 4:
			mPageLoadingView = PageLoadingView.show(getActivity());
			sexFiltrate = "1";
			page = 1;
			nearbyExpertFiltrate();
			break;
		case 5:
			mPageLoadingView = PageLoadingView.show(getActivity());
			sexFiltrate = "0";
			page = 1;
			nearbyExpertFiltrate();
			break;
		case 6: // CustomActivity saved its choice
			mPageLoadingView = PageLoadingView.show(getActivity());
			sexFiltrate = Utils.getSharedPreferences(getActivity(), CustomActivity.SEX);
			beginAge = Utils.getSharedPreferences(getActivity(), CustomActivity.BEGIN_AGE);
			endAge = Utils.getSharedPreferences(getActivity(), CustomActivity.END_AGE);
			time = Utils.getSharedPreferences(getActivity(), CustomActivity.TIME);
			page = 1;
			nearbyExpertFiltrate();
			break;
		default:
			break;
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable final ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.expert_fragment, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initViews looks its views up through the activity, so it runs here, after onCreateView
		// has produced the fragment's layout.
		loadData();
		initViews();
	}

	private void initViews() {
		expert_refreshlayout = (SwipeRefreshLayout) getActivity()
				.findViewById(R.id.expert_refreshlayout);
		expert_refreshlayout.setColorSchemeResources(R.color.main_color);
		expert_refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh starts over at the first page. The spinner is stopped in the
				// recommendation request's onFinished.
				page = 1;
				loadData();
			}
		});

		listView = (ElasticListView) getActivity().findViewById(
				R.id.exListView);
		listView.setTopElastic(false);
		adapter = new ExpertAdapter(getActivity());
		listView.setAdapter(adapter);

		adapter.setOnItemClickListener(new ExpertAdapter.OnItemClickListener() {
			@Override
			public void onHeaderItemClick(int pos) {
				int userId = AuthManager.getUid(getActivity());
				int attentionId = recommendList.get(pos).getId();
				switch (recommendList.get(pos).getRelation()) {
				case 0:
					addAttention(userId, attentionId, true);
					break;
				default:
					cancleAttention(userId, attentionId, true);
					break;
				}
			}
			@Override
			public void onItemClick(int pos) {
				int userId = AuthManager.getUid(getActivity());
				int attentionId = nearbyList.get(pos).getId();
				switch (nearbyList.get(pos).getRelation()) {
				case 0:
					addAttention(userId, attentionId, false);
					break;
				default:
					cancleAttention(userId, attentionId, false);
					break;
				}
			}
		});

		listView.setOnLoadMoreListener(new ElasticListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				expertLoadMore();
			}});
	}
	
	/**
	 * Fetches the next nearby page with the current filters, waiting waitTime ms and trying again
	 * while no location is known.
	 */
	private void expertLoadMore() {
		Location location = MyLocationManager.getInstance()
				.getCurrentLocation();
		if (location == null) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					expertLoadMore();
				}
			}, waitTime);
		} else {
			// "0.###" keeps at most three decimals and drops trailing zeros, e.g. 39.90923 becomes
			// "39.909" and 116.4 stays "116.4". The decimal separator is always a point.
			DecimalFormat decimalFormat = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
			WebService.getInstance(getContext()).queryUserInfoPageBean(
					decimalFormat.format(location.getLatitude()),
					decimalFormat.format(location.getLongitude()), sexFiltrate, beginAge, endAge, time,
					AuthManager.getToken(getContext()), page, pageSize,
					new WebService.CallBack() {
						@Override
						public boolean isActivityFinished() {
							return false;
						}

						@Override
						public void onSuccess(Object model, String msg) {
							NearbyExpertBean bean = (NearbyExpertBean) model;
							// Appends instead of replacing, so earlier pages stay in the list.
							nearbyList.addAll(bean.getRows());
							adapter.setNearbyExpertList(nearbyList);
							adapter.notifyDataSetChanged();
							// A full page suggests more rows exist. With pageSize 10, a reply of
							// 10 rows moves page from 2 to 3 and keeps load-more on, while 7 rows
							// turn it off and leave page at 2.
							if (bean.getRows().size() >= pageSize) {
								listView.setCanLoadMore(true);
								page++;
							} else {
								listView.setCanLoadMore(false);
							}
						}

						@Override
						public void onFinished() {
							// The list's load-more state is ended here rather than in onSuccess.
							listView.stopLoadMore();			
						}
					});
		}
	}
	
	

	/**
	 * Fetches a nearby page for loadData and replaces nearbyList with it, using the page field as
	 * it stands. Coordinates are formatted the same way as in expertLoadMore.
	 */
	private void queryUserInfoPageBean(Location location) {
		DecimalFormat decimalFormat = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
		WebService.getInstance(getContext()).queryUserInfoPageBean(
				decimalFormat.format(location.getLatitude()),
				decimalFormat.format(location.getLongitude()), sexFiltrate, beginAge, endAge, time,
				AuthManager.getToken(getContext()), page, pageSize,
				new WebService.CallBack() {
					@Override
					public boolean isActivityFinished() {
						return false;
					}

					@Override
					public void onSuccess(Object model, String msg) {
						NearbyExpertBean bean = (NearbyExpertBean) model;
						nearbyList = bean.getRows();
						adapter.setNearbyExpertList(nearbyList);
						adapter.notifyDataSetChanged();
						// Same rule as in expertLoadMore: a full page of 10 rows moves page from 1
						// to 2 and enables load-more.
						if (nearbyList.size() >= pageSize) {
							listView.setCanLoadMore(true);
							page++;
						} else {
							listView.setCanLoadMore(false);
						}
					}
				});
	}
	
	/**
	 * Reloads nearby experts after a filter event, using the same retry-while-no-location loop.
	 * The loading view stays up through any retries until onFinished.
	 */
	private void nearbyExpertFiltrate() {
		Location location = MyLocationManager.getInstance()
				.getCurrentLocation();
		if (location == null) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					nearbyExpertFiltrate();
				}
			}, waitTime);
		} else {
			DecimalFormat decimalFormat = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
			WebService.getInstance(getContext()).queryUserInfoPageBean(
					decimalFormat.format(location.getLatitude()),
					decimalFormat.format(location.getLongitude()), sexFiltrate, beginAge, endAge, time,
					AuthManager.getToken(getContext()), page, pageSize,
					new WebService.CallBack() {
						@Override
						public boolean isActivityFinished() {
							return false;
						}

						@Override
						public void onSuccess(Object model, String msg) {
							NearbyExpertBean bean = (NearbyExpertBean) model;
							// Replaces the list rather than appending, since onEvent reset page to
							// 1 before calling.
							nearbyList = bean.getRows();
							adapter.setNearbyExpertList(nearbyList);
							adapter.notifyDataSetChanged();
							// An empty result also shows a hint dialog.
							if(nearbyList.size() == 0){
								Utils.showHintDialog(getActivity(), "没有符合条件的达人");
							}
							if (nearbyList.size() >= pageSize) {
								listView.setCanLoadMore(true);
								page++;
							} else {
								listView.setCanLoadMore(false);
							}
						}
						
						@Override
						public void onFinished() {
							// Dismisses the loading view that onEvent showed just before calling
							// this method.
							mPageLoadingView.dismiss();
						}
					});
		}
	}
	// 获取 达人推荐 达人附近 列表
	private void loadData() {
		// Polls for a location every waitTime ms, then sends two independent requests: the nearby
		// page and the recommendation list.
		Location location = MyLocationManager.getInstance()
				.getCurrentLocation();
		if (location == null) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadData();
				}
			}, waitTime);
		} else {
			// 获取 达人推荐 列表
			queryUserInfoPageBean(location);
			// Coordinates here go through Utils.getFour, not the "0.###" format used by the nearby
			// queries.
			WebService.getInstance(getContext()).daRenRecommend(
					AuthManager.getToken(getContext()),
					Utils.getFour(location.getLatitude()),
					Utils.getFour(location.getLongitude()), 
					new WebService.CallBack() {
						@Override
						public boolean isActivityFinished() {
							return false;
						}

						@Override
						public void onSuccess(Object model, String msg) {
							// Copies the returned rows into a new list, and both recommendList and
							// the adapter's header rows are set from that list.
							List<ExpertDataBean> expertList = new ArrayList<ExpertDataBean>();
							List<ExpertDataBean> list = (List<ExpertDataBean>) model;
							for (ExpertDataBean bean : list) {
								expertList.add(bean);
							}
							recommendList = expertList;
							adapter.setRecommendExpertList(expertList);
							adapter.notifyDataSetChanged();
						}
						
						@Override
						public void onFinished() {
							// Only this request stops the refresh spinner; the nearby request sent
							// alongside it may still be running.
							expert_refreshlayout.setRefreshing(false);
						}
					});
			
		}
	}

	/**
	 * Follows userConcernId. isRecommend picks which list is updated on success.
	 */
	private void addAttention(int userId, final int userConcernId,
			final boolean isRecommend) {
		WebService.getInstance(getContext()).addAttention(userId,
				userConcernId, new WebService.CallBack() {
					@Override
					public boolean isActivityFinished() {
						return false;
					}

					@Override
					public void onSuccess(Object model, String msg) {
						// Every entry with a matching id gets relation 1, so the next tap on that
						// row calls cancleAttention.
						if(isRecommend){
							int size = recommendList.size();
							for (int i = 0; i < size; i++) {
								if (userConcernId == recommendList.get(i).getId()) {
									recommendList.get(i).setRelation(1);
								}
							}
						}else {
							int size = nearbyList.size();
							for (int i = 0; i < size; i++) {
								if (userConcernId == nearbyList.get(i).getId()) {
									nearbyList.get(i).setRelation(1);
								}
							}
						}

						adapter.notifyDataSetChanged();
						Toaster.showShort(getActivity(),
								getActivity().getString(R.string.add_attention_succeed));
					}
					@Override
					public void onFinished() {
						super.onFinished();
					}
				});
	}

	/**
	 * Unfollows userConcernId; the counterpart of addAttention.
	 */
	private void cancleAttention(int userId, final int userConcernId,
			final boolean isRecommend) {
		WebService.getInstance(getContext()).cancleAttention(userId,
				userConcernId, new WebService.CallBack() {
					@Override
					public boolean isActivityFinished() {
						return false;
					}

					@Override
					public void onSuccess(Object model, String msg) {
						// Matching entries get relation 0, so the next tap on that row calls
						// addAttention again.
						if(isRecommend){
							int size = recommendList.size();
							for (int i = 0; i < size; i++) {
								if (userConcernId == recommendList.get(i).getId()) {
									recommendList.get(i).setRelation(0);
								}
							}
						}else {
							int size = nearbyList.size();
							for (int i = 0; i < size; i++) {
								if (userConcernId == nearbyList.get(i).getId()) {
									nearbyList.get(i).setRelation(0);
								}
							}
						}
						adapter.notifyDataSetChanged();
						Toaster.showShort(getActivity(),
								getActivity().getString(R.string.cancle_attention_succeed));
					}
					@Override
					public void onFinished() {
						super.onFinished();
					}
				});
	}

}
