/*
 * Contract for the real-name screen. The presenter reads the record, sends a code, uploads one
 * image and submits the form, and each success reaches the view through its matching method.
 */
package com.jd.ssfz.mvp.Contrant;

import com.jd.ssfz.entry.ImageBean;
import com.jd.ssfz.entry.RealNameBean;
import com.jd.ssfz.mvp.base.BaseView;

import java.io.File;
import java.util.Map;

public interface CRealName {
    interface IVRealName extends BaseView {
        void getRealNameSuccess(RealNameBean bean);

        void sendCodeSuccess(String msg);

        void getImageUrlSuccess(ImageBean bean);

        void realNameSuccess(String msg);
    }

    interface IPRealName {
        void getRealName(String url, Map<String, String> params);

        void sendCode(String url, Map<String, String> params);

        void getImageUrl(String url, File file, String fileKey, Map<String, String> params);

        void realName(String url, Map<String, String> params);
    }
}
