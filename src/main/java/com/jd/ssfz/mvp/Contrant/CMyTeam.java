/*
 * Team list contract: the presenter posts params to a url, and the view gets the bean and whether
 * it is a later page.
 */
package com.jd.ssfz.mvp.Contrant;

import com.jd.ssfz.entry.MyTeamBean;
import com.jd.ssfz.mvp.base.BaseView;

import java.util.Map;

public interface CMyTeam {
    interface IVMyTeam extends BaseView {
        void getMyTeamSuccess(MyTeamBean bean, boolean isLoadMore);
    }

    interface IPMyTeam {
        void getMyTeam(String url, Map<String, String> params);
    }
}
