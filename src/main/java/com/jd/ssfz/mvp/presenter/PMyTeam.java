/*
 * Posts a team request and reports the parsed bean to the view with a load-more flag.
 */
package com.jd.ssfz.mvp.presenter;

import com.jd.ssfz.entry.MyTeamBean;
import com.jd.ssfz.mvp.Contrant.CMyTeam;
import com.jd.ssfz.mvp.base.BasePresenter;

import java.util.Map;

public class PMyTeam extends BasePresenter<CMyTeam.IVMyTeam> implements CMyTeam.IPMyTeam {
    public PMyTeam(CMyTeam.IVMyTeam view) {
        super(view);
    }

    @Override
    public void getMyTeam(String url, Map<String, String> params) {
        // Read before the request: page "1" gives false, while "2" or a missing page gives true.
        boolean isLoadMore = !"1".equals(params.get("page"));
        post(url, params, MyTeamBean.class, (bean, msg) -> view.getMyTeamSuccess(bean, isLoadMore));
    }
}
