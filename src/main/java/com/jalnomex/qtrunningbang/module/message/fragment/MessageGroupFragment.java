/*
 * Shows a list of six identical sample group entries with a footer link and a search area, and
 * answers each click with a short Toast. The views are looked up through the activity rather than
 * the inflated root. For that reason initViews and initListView run from onActivityCreated, after
 * this fragment's view has been created.
 */
package com.jalnomex.qtrunningbang.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.model.message.MessageGroupDataBean;
import com.jalnomex.qtrunningbang.module.message.adapter.MessageGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Module：跑团Fragment
 */
public class MessageGroupFragment extends BaseFragment {
    /**
     * 属性
     */
    private ListView messageListView = null;
    private MessageGroupAdapter messagerAdapter = null;
    private List<MessageGroupDataBean> messageList = null;
    private RelativeLayout layoutSearch = null;

    /**
     * 基本方法
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root does not take layout parameters from a
        // container.
        return inflater.inflate(R.layout.message_group_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initListView();
    }

    /**
     * 添加底部view
     */
    private View getFooter() {
        // Each call inflates a new footer and wires its own click listener on tvCheckNearby.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.message_group_listview_footer, null);
        TextView textView = (TextView) view.findViewById(R.id.tvCheckNearby);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "我是Footer的Button", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Looked up in the whole activity; if no view with this id exists there,
        // setOnClickListener throws a NullPointerException.
        layoutSearch = (RelativeLayout) getActivity().findViewById(R.id.layoutSearch);
        layoutSearch.setOnClickListener(listener);
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        messageList = new ArrayList<MessageGroupDataBean>();
        // Fills the adapter with six entries, all with the same title and content.
        for (int i = 0; i < 6; i++) {
            MessageGroupDataBean mgdb = new MessageGroupDataBean();
            mgdb.setTitle("天上人间军团");
            mgdb.setContent("我软的哥子些、牛X吹起来塞");
            messageList.add(mgdb);
        }

        messageListView = (ListView) getActivity().findViewById(R.id.messageListView);

        messagerAdapter = new MessageGroupAdapter(messageList, getActivity());
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to be shown.
        messageListView.addFooterView(getFooter());

        messageListView.setAdapter(messagerAdapter);
        messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index counted from 0.
                Toast.makeText(getActivity(), position + ":" + getString(R.string.group), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 事件监听
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the search area is handled; any other id falls through the switch with no
            // effect.
            switch (v.getId()) {
                case R.id.layoutSearch:
                    Toast.makeText(getActivity(), getString(R.string.search), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
