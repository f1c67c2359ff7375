/*
 * Binds HomeCommon items into rows whose layout is chosen by the caller, and sets only the
 * tv_employee_juli text.
 */
package com.telvefen.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.HomeCommon;

import java.util.List;

public class EmployeeAadpter extends BaseQuickAdapter<HomeCommon, BaseViewHolder> {

    public EmployeeAadpter(int layoutResId, @Nullable List<HomeCommon> data) {
        super(layoutResId, data);
    }

    /**
     * A null getJuli() shows the fixed text "1.2km" rather than leaving the view empty; any other
     * value is shown as it is.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeCommon item) {
        //holder替代原始activity中view
        helper.setText(R.id.tv_employee_juli,item.getJuli()==null?"1.2km":item.getJuli());
    }
}
