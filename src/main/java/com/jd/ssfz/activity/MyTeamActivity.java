/*
 * Shows one level of a user's team: a header of summary fields plus a paged list of members,
 * loaded through CMyTeam.IPMyTeam. initView picks the title from the "type" extra and builds the
 * adapter; initData requests the page held in page; getMyTeamSuccess fills the header and replaces
 * or appends list rows. Each load-more increments page before calling initData again. Tapping a
 * row opens another instance of this activity with that member's user id as "type". showNotOpenPop
 * builds a second copy of the layout in a popup with its own page counter, popupPage. Its row taps
 * set flag, and once flag is set getMyTeamSuccess ignores every response.
 */
package com.jd.ssfz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jd.ssfz.R;
import com.jd.ssfz.activity.common.BaseActivity;
import com.jd.ssfz.adpter.MyTeamAdapter;
import com.jd.ssfz.entry.MyTeamBean;
import com.jd.ssfz.mvp.Contrant.CMyTeam;
import com.jd.ssfz.mvp.base.BaseUrl;
import com.jd.ssfz.mvp.base.GetParamUtil;
import com.jd.ssfz.mvp.presenter.PMyTeam;
import com.jd.ssfz.util.PopWindowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity implements CMyTeam.IVMyTeam, OnRefreshLoadMoreListener {
    /**
     * Replaced by each response's array in getMyTeamSuccess, so it holds only the latest page,
     * not all pages shown.
     */
    List<MyTeamBean.ArrayBean> recordList = new ArrayList<>();
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_phone)
    TextView tvTeamPhone;
    @BindView(R.id.tv_team_jsz)
    TextView tvTeamJsz;
    @BindView(R.id.tv_team_number)
    TextView tvTeamNumber;
    @BindView(R.id.tv_team_three_number)
    TextView tvTeamThreeNumber;
    @BindView(R.id.tv_team_real_number)
    TextView tvTeamRealNumber;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    @BindView(R.id.srl_team)
    SmartRefreshLayout srlTeam;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    CMyTeam.IPMyTeam mPresenter;
    /**
     * Page number sent with each request; starts at 1, and the value 1 tells getMyTeamSuccess to
     * replace the list rather than append.
     */
    private int page = 1;
    /**
     * Expected page size. Any response with a different row count ends paging.
     */
    private int limit = 10;
    /**
     * Null for the top-level team; otherwise the user id passed by the row tap that opened this
     * screen.
     */
    private String type;
    private String search = "";
    /**
     * Set only by a popup row tap. Once true, getMyTeamSuccess skips its entire body for every
     * later response.
     */
    private boolean flag = false;
    /**
     * Page counter for the popup list, kept apart from page.
     */
    int popupPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initView() {
        tvTopTitle.setText("我的团队");

        type = getIntent().getStringExtra("type");

        // A missing extra gives the "My team" title; any value, even an empty string, gives "My
        // subordinates".
        if (type == null) {
            tvTopTitle.setText("我的团队");
        } else {
            tvTopTitle.setText("我的下级");
        }
        initAdapter();
    }

    @Override
    protected void initData() {

        // Normalised to an empty string so the request parameters never carry null for the
        // top-level team.
        if (type == null) {
            type = "";
        }
        mPresenter.getMyTeam(BaseUrl.MY_TEAM_URL, GetParamUtil.getMyTeam(page, type));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PMyTeam(this);
    }

    @OnClick(R.id.ll_top_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_left:
                finish();
                break;
        }
    }

    MyTeamAdapter mAdapter;

    public void initAdapter() {
        // Must run before any response arrives, since getMyTeamSuccess calls mAdapter.
        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyTeamAdapter(R.layout.item_my_team, recordList);
        rvTeam.setAdapter(mAdapter);
        // Only the load-more callback is registered, so onRefresh is never called from srlTeam.
        this.srlTeam.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyTeamActivity.this, MyTeamActivity.class);
                // The tapped member's user id becomes the next screen's "type", which both changes
                // its title and is sent as its request filter.
                intent.putExtra("type", mAdapter.getData().get(position).getUserid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getMyTeamSuccess(MyTeamBean bean, boolean isLoadMore) {
        if (!flag) {
            tvTeamName.setText(bean.getName());
            tvTeamPhone.setText(bean.getPhone());
            tvTeamJsz.setText(bean.getQuery());
            tvTeamNumber.setText(bean.getNumber());
            tvTeamThreeNumber.setText(bean.getThree_amount());
            tvTeamRealNumber.setText(bean.getNum());
            tvLevel.setText(bean.getLevel());
            // The loading indicator stops first. Then a short page, for example 7 rows with limit
            // 10, also marks the list as having no more data. An empty page is also short and ends
            // paging.
            srlTeam.finishLoadMore();
            if (bean.getArray().size() != limit) {
                srlTeam.finishLoadMoreWithNoMoreData();
            }
            recordList = bean.getArray();
            // Page 1 replaces the adapter's rows. Later pages append, and an empty later page
            // changes nothing.
            if (page == 1) {
                mAdapter.setNewData(recordList);
            } else {
                if (recordList.size() == 0) {
                } else {
                    mAdapter.addData(recordList);
                }
            }
        }
    }


    /**
     * Builds a second copy of this screen's layout in a popup, filled from the given bean and
     * paged with popupPage.
     */
    private void showNotOpenPop(MyTeamBean bean) {

        // The popup inflates the activity's own layout and looks up its views directly, so these
        // locals are separate from the bound fields.
        View view = View.inflate(mContext, R.layout.activity_my_team, null);
        TextView tvTopTitle = view.findViewById(R.id.tvTopTitle);
        LinearLayout llTopLeft = view.findViewById(R.id.ll_top_left);
        TextView tvTeamName = view.findViewById(R.id.tv_team_name);
        TextView tvTeamPhone = view.findViewById(R.id.tv_team_phone);
        TextView tvLevel = view.findViewById(R.id.tv_level);

        TextView tvTeamJsz = view.findViewById(R.id.tv_team_jsz);
        TextView tvTeamNumber = view.findViewById(R.id.tv_team_number);
        TextView tvTeamThreeNumber = view.findViewById(R.id.tv_team_three_number);
        TextView tvTeamRealNumber = view.findViewById(R.id.tv_team_real_number);
        RecyclerView rvTeam = view.findViewById(R.id.rv_team);
        SmartRefreshLayout srlTeam = view.findViewById(R.id.srl_team);
        tvTeamName.setText(bean.getName());
        tvTeamPhone.setText(bean.getPhone());
        tvTeamJsz.setText(bean.getQuery());
        tvTeamNumber.setText(bean.getNumber());
        tvTeamThreeNumber.setText(bean.getThree_amount());
        tvTeamRealNumber.setText(bean.getNum());
        tvLevel.setText(bean.getLevel());
        tvTopTitle.setText("我的下级");
        llTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with recordList, but setNewData or addData below sets its rows from
        // the bean.
        MyTeamAdapter adapters = new MyTeamAdapter(R.layout.item_my_team, recordList);
        rvTeam.setAdapter(adapters);

        srlTeam.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Popup paging always requests with an empty type, so it advances through the
                // top-level list.
                popupPage++;
                mPresenter.getMyTeam(BaseUrl.MY_TEAM_URL, GetParamUtil.getMyTeam(popupPage, ""));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // flag is set before the request, so the response to this tap, and every later
                // one, is skipped by getMyTeamSuccess.
                flag = true;
                popupPage = 1;
                mPresenter.getMyTeam(BaseUrl.MY_TEAM_URL, GetParamUtil.getMyTeam(1, mAdapter.getData().get(position).getUserid()));
            }
        });

        srlTeam.finishLoadMore();
        // Uses the same short-page rule as getMyTeamSuccess, with popupPage in place of page.
        if (bean.getArray().size() != limit) {
            srlTeam.finishLoadMoreWithNoMoreData();
        }
        List<MyTeamBean.ArrayBean> arrayList = bean.getArray();
        if (popupPage == 1) {
            adapters.setNewData(arrayList);
        } else {
            if (arrayList.size() == 0) {
            } else {
                adapters.addData(arrayList);
            }
        }

        // The popup is kept in mPopupWindow so the top-left view's listener above can dismiss it.
        mPopupWindow = PopWindowUtil.getInstance()
                .makePopupWindow(mContext, view, LinearLayout.LayoutParams.MATCH_PARENT)
                .showLocation(mContext, view, LinearLayout.LayoutParams.MATCH_PARENT, 0, 0, 0);
    }

    /**
     * Required by OnRefreshLoadMoreListener. Pull-to-refresh is never registered, so nothing is
     * reloaded.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the request, so page 2 is asked for after the first
        // load-more.
        page++;
        initData();
    }
}
