/*
 * Shows a screen for choosing an address: a list of nine sample entries with a footer after them,
 * a search area and a back button. The activity is itself the click listener for the back button
 * and the search area, and only back acts, by closing the screen. Tapping any list row, or the
 * footer, shows a short toast with its position.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.nearby.SelectAddressDataBean;
import com.jalnomex.qtrunningbang.module.nearby.adapter.SelectAddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 *
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.search_layout)
    RelativeLayout search_layout;

    @Bind(R.id.listView)
    ListView listView;

    private SelectAddressAdapter adapter = null;
    private List<SelectAddressDataBean> list = null;

    /**
     * The new-task flag lets a non-Activity Context start this screen. No extras are put on the
     * Intent.
     */
    public static void showRunHelpeDetails(Context mContext, int userId) {
        Intent intent = new Intent(mContext, SelectAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 界面组件管理器入栈
        ComponentsManager.getComponentManager().pushComponent(this);

        initViews();
        initListView();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.select_address));
        tvRight.setVisibility(View.GONE);

        search_layout.setOnClickListener(this);
    }

    private void initListView() {
        // Fills rows numbered 1 to 9. Since i + 1 is evaluated before the string is joined on, i =
        // 0 gives "1地铁A出口".
        list = new ArrayList<SelectAddressDataBean>();

        // 测试数据
        for (int i = 0; i < 9; i++) {
            SelectAddressDataBean sadb = new SelectAddressDataBean();
            sadb.setContent(i + 1 + "地铁A出口");
            list.add(sadb);
        }

        adapter = new SelectAddressAdapter(list, this);
        // The footer sits after the nine rows, so a tap on it reports position 9. It is added
        // first, as older ListView versions take footers only before an adapter is set.
        listView.addFooterView(addFooter());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                        long id) {
                    // The toast shows the raw ListView position, which the nine rows report as 0
                    // through 8.
                    Toast.makeText(SelectAddressActivity.this, position + ":" + "被点击", Toast.LENGTH_SHORT)
                        .show();
                }
            }
        );
    }

    /**
     * 添加更多地址的Footer
     */
    private View addFooter() {
        // Inflated with no parent and returned for initListView to add as the list's footer.
        View view = LayoutInflater.from(this).inflate(R.layout.select_address_listview_footer, null);
        TextView tvMoreAddress = (TextView) view.findViewById(R.id.tvMoreAddress);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.layoutMore);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The search area also calls this method but falls to the default case, so a tap on it has
        // no effect.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }
}
