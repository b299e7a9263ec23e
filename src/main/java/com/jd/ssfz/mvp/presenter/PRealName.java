/*
 * Implements the real-name contract on BasePresenter. Each call posts or uploads, decodes data
 * into its class and, on a code of 1, calls the view's matching method. Failures are toasted by
 * BasePresenter and never reach these callbacks.
 */
package com.jd.ssfz.mvp.presenter;

import com.jd.ssfz.entry.ImageBean;
import com.jd.ssfz.entry.RealNameBean;
import com.jd.ssfz.mvp.Contrant.CRealName;
import com.jd.ssfz.mvp.base.BasePresenter;

import java.io.File;
import java.util.Map;

public class PRealName extends BasePresenter<CRealName.IVRealName> implements CRealName.IPRealName {
    public PRealName(CRealName.IVRealName view) {
        super(view);
    }

    @Override
    public void getRealName(String url, Map<String, String> params) {
        post(url, params, RealNameBean.class, (bean, msg) -> view.getRealNameSuccess(bean));
    }

    @Override
    public void sendCode(String url, Map<String, String> params) {
        // Object.class, because only the server's msg is passed on; realName below works the same
        // way.
        post(url, params, Object.class, (data, msg) -> view.sendCodeSuccess(msg));
    }

    @Override
    public void getImageUrl(String url, File file, String fileKey, Map<String, String> params) {
        upload(url, file, fileKey, params, ImageBean.class, (bean, msg) -> view.getImageUrlSuccess(bean));
    }

    @Override
    public void realName(String url, Map<String, String> params) {
        post(url, params, Object.class, (data, msg) -> view.realNameSuccess(msg));
    }
}
