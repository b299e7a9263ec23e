/*
 * Shows one team member per row, writing the member's name and phone into tv_name and tv_phone of
 * the layout given to the constructor.
 */
package com.jd.ssfz.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jd.ssfz.R;
import com.jd.ssfz.entry.MyTeamBean;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.ArrayBean, BaseViewHolder> {
    public MyTeamAdapter(int layoutResId, List<MyTeamBean.ArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.ArrayBean item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_phone, item.getPhone());
    }
}
