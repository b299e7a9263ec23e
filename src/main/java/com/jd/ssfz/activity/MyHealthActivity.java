/*
 * A screen with the fixed title 我的健康 that closes when its top-left back area is tapped.
 * BaseActivity's onCreate sets its layout and binds its four fields before initView runs, while
 * createPresenter and initData do nothing here.
 */
package com.jd.ssfz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jd.ssfz.R;
import com.jd.ssfz.activity.common.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHealthActivity extends BaseActivity {
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tv_my_health)
    TextView tvMyHealth;
    @BindView(R.id.rv_health)
    RecyclerView rvHealth;
    @BindView(R.id.srl_health)
    SmartRefreshLayout srlHealth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_health;
    }

    @Override
    protected void initView() {
        tvTopTitle.setText("我的健康");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * Bound to ll_top_left by ButterKnife; finish ends this screen and returns to the one below
     * it.
     */
    @OnClick(R.id.ll_top_left)
    public void onViewClicked(View view) {
        finish();
    }
}
