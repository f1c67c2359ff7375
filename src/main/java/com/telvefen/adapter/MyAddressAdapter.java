/*
 * Binds saved MyAddress entries into item_address rows. Each row shows the detail address, a
 * header made from province, city and area, and an optional tag. It also registers two child views
 * for child clicks.
 */
package com.telvefen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.bean.MyAddress;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddress, BaseViewHolder> {

    public MyAddressAdapter(List<MyAddress >data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddress item) {
        helper.setText(R.id.tv_myaddress_detail,item.getAddress());
        // The parts are joined with no separator, so province "A", city "B" and area "C" give
        // "ABC".
        helper.setText(R.id.tv_myaddress_header,item.getProvince()+item.getCity()+item.getArea());
        helper.setText(R.id.tv_myaddress_tag,item.getTag()==null?"":item.getTag());
        // Taps on the registered ids reach the adapter's OnItemChildClickListener, which the host
        // sets, together with the row position.
        helper.addOnClickListener(R.id.iv_address_edit);
        helper.addOnClickListener(R.id.tv_address_setnor);
    }
}
