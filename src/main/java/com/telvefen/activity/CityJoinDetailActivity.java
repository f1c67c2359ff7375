/*
 * Collects the five text fields of the city-join form and sends them through JoinCityPresenter
 * when submit is tapped, together with the stored PERSONID value and the type 1. The server's
 * reply comes back to JoinCityCall, which toasts the message and closes the screen only when the
 * code is 1. The back icon and the submit button share one click handler, which tells them apart
 * by view id.
 */
package com.telvefen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.bean.Global;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.JoinCityPresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The city-join form: province, city, area, name and mobile, sent with the user's uid. Once the
 * server takes it, the screen closes; the application shows in CityJoinListActivity.
 */
public class CityJoinDetailActivity extends BaseActivity {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.et_cityjoin_province)
    EditText etCityjoinProvince;
    @BindView(R.id.et_cityjoin_city)
    EditText etCityjoinCity;
    @BindView(R.id.et_cityjoin_area)
    EditText etCityjoinArea;
    @BindView(R.id.et_cityjoin_name)
    EditText etCityjoinName;
    @BindView(R.id.et_cityjoin_mobile)
    EditText etCityjoinMobile;

    /**
     * BaseActivity.onCreate inflates this layout before binding, so every id bound above must
     * exist in it or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cityjoindetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title can be set here because BaseActivity binds the views just before it calls
        // initView.
        tvMeTitle.setText(getResources().getString(R.string.me_cityjoin));
    }

    /**
     * The screen holds nothing that needs releasing.
     */
    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_me_back, R.id.btn_cityjoin_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            // Each tap builds a new presenter and callback, so every click that gets past the
            // debouncing listener sends its own request, with the field texts exactly as typed.
            case R.id.btn_cityjoin_submit:
                // type 1: sent from the user app
                new JoinCityPresenter(new JoinCityCall()).request(SpUtils.getString(getApplicationContext(), Global.PERSONID),
                        etCityjoinProvince.getText().toString(), etCityjoinCity.getText().toString(), etCityjoinArea.getText().toString(),
                        etCityjoinName.getText().toString(), etCityjoinMobile.getText().toString(), 1);
                break;
        }
    }

    /**
     * An inner class, so it can call the activity's finish and context directly.
     */
    private class JoinCityCall implements BaseCall<Result> {
        @Override
        public void loadSuccess(Result result) {
            ToastUtil.shortToast(getApplicationContext(), result.getMessage());
            // The message is toasted for any code. Only 1 closes the form; any other code leaves
            // the typed values in place so they can be changed and sent again.
            if (result.getCode() == 1) {
                finish();
            }
        }

        @Override
        public void loadError(ApiException e) {
            // A failed request toasts the error's display text and keeps the form open.
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
