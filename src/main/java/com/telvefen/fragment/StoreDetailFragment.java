/*
 * Shows one goods' description text, fetched each time the view is created. The goods id travels
 * in the arguments bundle. initView reads it and starts the request through a presenter. The
 * nested callback then fills the description, shows a toast when the description is empty, or puts
 * the server message in the empty-state area. The callback checks getView first, because the views
 * may already be unbound when the reply arrives.
 */
package com.telvefen.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvefen.R;
import com.telvefen.adapter.StoreSellerAdapter;
import com.telvefen.bean.GoodsInfo;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopCommendPresenter;
import com.telvefen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情的fragment
 */
@SuppressLint("ValidFragment")
public class StoreDetailFragment extends BaseFragment {

    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;
    @BindView(R.id.storeseller_rv)
    RecyclerView storesellerRv;
    Unbinder unbinder;

    private List<ShopInfoBean.InfoBean> allData=new ArrayList<>();
    private StoreSellerAdapter storeGoodAdapter;
    private View rootView;
    private int goods_id;

    /** For the system when it restores the page; the goods id comes back from the arguments. */
    public StoreDetailFragment(){
    }

    /**
     * Stores the id in the arguments rather than in a field, so an instance rebuilt through the
     * empty constructor still finds it in initView.
     */
    public StoreDetailFragment(int goods_id){
        Bundle bundle=new Bundle();
        bundle.putInt("goods_id",goods_id);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        // This needs an arguments bundle, so the fragment must come from the id constructor or be
        // restored from one.
        goods_id=getArguments().getInt("goods_id");
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        storesellerRv.setLayoutManager(manager);
        //添加相关修饰，添加分隔线
        DividerItemDecoration decoration=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.onehight_divider));
        storesellerRv.addItemDecoration(decoration);
        // The empty-state area starts hidden and is shown only when the server answers with a code
        // other than 1.
        llDataNo.setVisibility(View.GONE);
        getInitData();
    }


    private void getInitData() {
        // A new presenter and callback are built for every request, and the goods id is the only
        // request value taken from this fragment.
        new ShopCommendPresenter(new ShopSellerCall(),1).request(goods_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept and reused when the view is recreated, but binding and
        // initView run every time, so each new view issues a fresh request.
        if (rootView ==null){
            rootView=inflater.inflate(R.layout.fragment_storeseller,container,false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are cleared here, so a response that arrives after this returns at once.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storeseller;
    }

    //============================网络回调函数=========================================
    private class ShopSellerCall  implements BaseCall<Result<GoodsInfo>> {

        @Override
        public void loadSuccess(Result<GoodsInfo> result) {
            if (getView()==null){
                return;
            }
            // Code 1 is success: it hides any earlier empty-state message. The description is set
            // only when it is non-empty; otherwise the old text stays and a toast explains.
            if (result.getCode()==1){
                llDataNo.setVisibility(View.GONE);
                GoodsInfo data = result.getData();
                if (!TextUtils.isEmpty(data.getGoods_content())){
                    tvGoodsContent.setText(data.getGoods_content());
                }else{
                    ToastUtil.shortToast(getContext(),"暂无商品详情");
                }
            }else{
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText(result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {

        }
    }

}
