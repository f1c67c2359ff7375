/*
 * Registers the user's store. The type is chosen by starting StoreCategroyActivity for a result;
 * onActivityResult copies the returned "shop_type" and "name" extras into shopType and typeName
 * and shows the name. Save sends the stored PERSONID, the form texts, shopType, typeName and the
 * stored LATITUDE and LONGITUDE strings through EditMyStorePresenter. StoreCall saves the returned
 * string under SHOP_ID and closes the screen on code 1.
 */
package com.telvefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.bean.Global;
import com.telvefen.bean.Result;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.EditMyStorePresenter;
import com.telvefen.utils.SpUtils;
import com.telvefen.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Registers the user's store: name, type (picked in StoreCategroyActivity), mobile and address, at
 * the stored position. The shop_id the server gives is stored under "shop_id".
 */
public class EditMyStoreActivity extends BaseActivity {
    @BindView(R.id.tv_me_title)
    TextView tvMeTitle;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.et_store_mobile)
    EditText etStoreMobile;
    @BindView(R.id.et_store_address)
    EditText etStoreAddress;
    /**
     * shopType and typeName are filled only by onActivityResult. If save is tapped before a type
     * is picked, they are sent as 0 and null.
     */
    private int shopType;
    private String typeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editmystore;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMeTitle.setText("注册店铺");
    }

    @Override
    protected void destoryData() {
    }

    @OnClick({R.id.iv_me_back, R.id.tv_store_type, R.id.btn_store_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_me_back:
                finish();
                break;
            case R.id.tv_store_type:
                // The request code is checked again in onActivityResult, so that answers meant for
                // other requests are ignored.
                startActivityForResult(new Intent(this, StoreCategroyActivity.class), Global.REQUESTCODE);
                break;
            case R.id.btn_store_save:
                // Each tap builds a new presenter and callback. The position is sent as the stored
                // strings, unparsed.
                new EditMyStorePresenter(new StoreCall()).request(SpUtils.getString(getApplicationContext(), Global.PERSONID),
                        etStoreName.getText().toString(), shopType, typeName, etStoreMobile.getText().toString(),
                        etStoreAddress.getText().toString(), SpUtils.getString(getApplicationContext(), Global.LATITUDE),
                        SpUtils.getString(getApplicationContext(), Global.LONGITUDE));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other pair leaves shopType, typeName and the label unchanged.
        if (requestCode == Global.REQUESTCODE && resultCode == Global.RESULTCODE) {
            // 0 is used when the category screen returns no "shop_type" extra.
            shopType = data.getIntExtra("shop_type", 0);
            typeName = data.getStringExtra("name");
            tvStoreType.setText(typeName);
        }
    }

    private class StoreCall implements BaseCall<Result<String>> {
        @Override
        public void loadSuccess(Result<String> result) {
            ToastUtil.shortToast(getApplicationContext(), result.getMessage());
            if (result.getCode() == 1) {
                // The shop id is saved before finish, so it is already stored when the previous
                // screen resumes.
                SpUtils.saveString(getApplicationContext(), Global.SHOP_ID, result.getData());
                finish();
            }
        }

        @Override
        public void loadError(ApiException e) {
            // On error the form stays open with its values and the chosen type.
            ToastUtil.shortToast(getApplicationContext(), e.getDisplayMessage());
        }
    }
}
