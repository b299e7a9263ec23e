/*
 * Runs the real-name verification form. initData asks the presenter for the stored record, and
 * getRealNameSuccess locks the form with the stored images when status is 1 or 2. Otherwise it
 * shows the code row. A code is requested by sliding the seek bar to its end; sendCodeSuccess then
 * starts a 60-second countdown on tvPleaser. Tapping one of three image views sets imageSlot and
 * opens a picker, and each upload's URL comes back through getImageUrlSuccess into that slot. The
 * button submits only while status is 0, and a successful submission reloads the record.
 */
package com.jd.ssfz.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jd.ssfz.R;
import com.jd.ssfz.activity.common.BaseActivity;
import com.jd.ssfz.entry.ImageBean;
import com.jd.ssfz.entry.RealNameBean;
import com.jd.ssfz.mvp.Contrant.CRealName;
import com.jd.ssfz.mvp.base.BaseUrl;
import com.jd.ssfz.mvp.base.GetParamUtil;
import com.jd.ssfz.mvp.presenter.PRealName;
import com.jd.ssfz.util.FileSizeUtil;
import com.jd.ssfz.util.ImageLoadUtil;
import com.jd.ssfz.util.LogUtils;
import com.jd.ssfz.util.TakePhotoUtil;

import java.io.File;

public class RealNameActivity extends BaseActivity implements CRealName.IVRealName {
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.sbar)
    SeekBar sbar;
    @BindView(R.id.tv_pleaser)
    TextView tvPleaser;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_idNum)
    EditText etIdNum;
    @BindView(R.id.et_register_codes)
    EditText etRegisterCodes;
    @BindView(R.id.iv_id_fm)
    ImageView ivIdFm;
    @BindView(R.id.iv_id_zm)
    ImageView ivIdZm;
    @BindView(R.id.iv_id_paper)
    ImageView ivIdPaper;
    @BindView(R.id.btn_real_name)
    Button btnRealName;
    @BindView(R.id.ll_real_code)
    LinearLayout ll_real_code;

    /**
     * Relative URLs of the uploaded images. They are filled by getImageUrlSuccess or, for status 1
     * and 2, by getRealNameSuccess, and sent as they are on submit.
     */
    private String zmUrl;
    private String fmUrl;
    private String paperUrl;
    /**
     * Status 0 is the only state in which the submit button sends anything.
     */
    private int status;//认证状态

    CRealName.IPRealName mPresenter;
    /**
     * Taken from the loaded record and used as the send-code target. It stays null if the slider
     * is completed before getRealNameSuccess runs.
     */
    private String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        tvTopTitle.setText("实名认证");
        sbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始滚动

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//结束滚动
                // Releasing the thumb short of the end snaps it back to 0. Only a full slide
                // counts.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                } else {
                    // No code is requested while a countdown is running.
                    if (isSend == 0) {
                        mPresenter.sendCode(BaseUrl.VOICE_URL, GetParamUtil.sendCode(phone));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getRealName(BaseUrl.GET_REAL_INFO_URL, GetParamUtil.getPublic());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching tvPleaser after the
        // activity is gone.
        if (timer != null)
            timer.cancel();
    }

    private CountDownTimer timer;
    /**
     * 1 while a countdown is running, 0 otherwise; read by the slider to block repeat code
     * requests.
     */
    private int isSend = 0;

    public void startTimer(final TextView tv, long second) {
        // Any earlier countdown is cancelled first, so only one timer updates tv at a time.
        if (timer != null)
            timer.cancel();
        // For second = 60 this runs for 60000 ms with a tick each 1000 ms. tv shows the remaining
        // whole seconds and is disabled until onFinish re-enables it.
        timer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                tv.setText(millisUntilFinished / 1000 + "s");
                isSend = 1;
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText("重新获取");
                isSend = 0;
            }
        };
        timer.start();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PRealName(this);
    }

    //=========================实名认证=================================================
    private int imageSlot;


    /**
     * imageSlot, set by the last image tapped, picks the slot. 1 fills zmUrl/ivIdZm, 2 fmUrl/ivIdFm
     * and 3 paperUrl/ivIdPaper. The stored URL is relative and is prefixed with DOMAIN_URL only for
     * display.
     */
    @Override
    public void getImageUrlSuccess(ImageBean bean) {
        if (imageSlot == 1) {
            zmUrl = bean.getUrl();
            ImageLoadUtil.loadRoundImage(mContext, BaseUrl.DOMAIN_URL + bean.getUrl(), ivIdZm);
        } else if (imageSlot == 2) {
            fmUrl = bean.getUrl();
            ImageLoadUtil.loadRoundImage(mContext, BaseUrl.DOMAIN_URL + bean.getUrl(), ivIdFm);
        } else if (imageSlot == 3) {
            paperUrl = bean.getUrl();
            ImageLoadUtil.loadRoundImage(mContext, BaseUrl.DOMAIN_URL + bean.getUrl(), ivIdPaper);
        }
    }

    @Override
    public void getRealNameSuccess(RealNameBean bean) {
        // The phone is stored first because the send-code request reads it.
        this.phone = bean.getPhone();
        etRealName.setText(bean.getReal_name());
        etIdNum.setText(bean.getId_number());
        status = bean.getStatus();
        if (status == 1) {//审核中
            btnRealName.setText("审核中");
            // Stored URLs are loaded as given, unlike uploads, which get DOMAIN_URL prefixed. The
            // image views and text fields are disabled so a locked record can't be changed.
            zmUrl = bean.getId_car_cove1();
            fmUrl = bean.getId_car_cove2();
            paperUrl = bean.getStrip();
            ivIdZm.setEnabled(false);
            ivIdFm.setEnabled(false);
            ivIdPaper.setEnabled(false);
            etIdNum.setEnabled(false);
            etRealName.setEnabled(false);
            ImageLoadUtil.imageLoad(mContext, zmUrl, ivIdZm);
            ImageLoadUtil.imageLoad(mContext, fmUrl, ivIdFm);
            ImageLoadUtil.imageLoad(mContext, paperUrl, ivIdPaper);
            ll_real_code.setVisibility(View.GONE);

        } else if (status == 2) {//审核通过
            btnRealName.setText("通过");
            zmUrl = bean.getId_car_cove1();
            fmUrl = bean.getId_car_cove2();
            paperUrl = bean.getStrip();
            ivIdZm.setEnabled(false);
            ivIdFm.setEnabled(false);
            ivIdPaper.setEnabled(false);
            etIdNum.setEnabled(false);
            etRealName.setEnabled(false);
            ImageLoadUtil.imageLoad(mContext, zmUrl, ivIdZm);
            ImageLoadUtil.imageLoad(mContext, fmUrl, ivIdFm);
            ImageLoadUtil.imageLoad(mContext, paperUrl, ivIdPaper);
            ll_real_code.setVisibility(View.GONE);
        } else {
            // Any status other than 1 or 2 leaves every field enabled and shows the code row for a
            // new submission.
            ll_real_code.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void realNameSuccess(String msg) {
        toastNotifyShort(msg);
        // Reloading after success runs getRealNameSuccess again, which locks the form if the new
        // status is 1 or 2.
        initData();
    }

    @Override
    public void sendCodeSuccess(String msg) {
        startTimer(tvPleaser, 60);
    }

    public void getPicture() {
        // Every picked item is checked and, if small enough, uploaded. All uploads use the
        // imageSlot set when the picker was opened.
        TakePhotoUtil.getInstance().customPhotoMult(mContext, 1, mediaBeanList -> {
            for (int i = 0; i < mediaBeanList.size(); i++) {
                //图片大小
                double fileSize = FileSizeUtil.getFileOrFilesSize(mediaBeanList.get(i).getOriginalPath(), 3);
                LogUtils.e("图片大小==>" + fileSize);
                if (fileSize <= 3.0) {
                    File file = new File(mediaBeanList.get(i).getOriginalPath());
                    mPresenter.getImageUrl(BaseUrl.IMAGE_URL, file, "icon", GetParamUtil.getSendImgParam());
                } else {
                    toastNotifyShort(String.format(getResources().getString(R.string.toast_image_size), String.valueOf(3)));
                }
            }
        });
    }

    @OnClick({R.id.ll_top_left, R.id.iv_id_fm, R.id.iv_id_zm, R.id.iv_id_paper, R.id.btn_real_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_left:
                finish();
                break;
            case R.id.iv_id_zm:
                imageSlot = 1;
                getPicture();
                break;
            case R.id.iv_id_fm:
                imageSlot = 2;
                getPicture();
                break;
            case R.id.iv_id_paper:
                imageSlot = 3;
                getPicture();
                break;
            case R.id.btn_real_name:
                // In any other status the button does nothing, so a form under review or already
                // approved can't be resent.
                if (status == 0) {
                    String idNumber = etIdNum.getText().toString();
                    if (TextUtils.isEmpty(idNumber)) {
                        toastNotifyShort("请输入身份证号码");
                        return;
                    }
                    String realName = etRealName.getText().toString();
                    if (TextUtils.isEmpty(realName)) {
                        toastNotifyShort("请输入真实名字");
                        return;
                    }
                    String phoneCodes = etRegisterCodes.getText().toString();
                    if (TextUtils.isEmpty(phoneCodes)) {
                        toastNotifyShort("请输入验证码");
                        return;
                    }
                    // The check passes when at least one of the three URLs is non-empty. Empty
                    // ones are still passed to the request.
                    if (!TextUtils.isEmpty(zmUrl) || !TextUtils.isEmpty(fmUrl) || !TextUtils.isEmpty(paperUrl)) {
                    } else {
                        toastNotifyShort("请上传图片");
                        return;
                    }
                    mPresenter.realName(BaseUrl.REAL_NAME_URL, GetParamUtil.realName(idNumber,realName,zmUrl,fmUrl,paperUrl,phoneCodes));
                }
                break;
        }
    }
}
