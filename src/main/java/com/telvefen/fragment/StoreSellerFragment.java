/*
 * Shows a shop's list as a second tab. It follows the goods tab's paging scheme but answers
 * EventBus messages whose obj is 1. initView hides the description text, shows the list and
 * requests page 1. ShopSellerCall fills allData for page 1 and appends to it for later pages. On
 * page 1, failures and non-success codes show the empty-state area; on later pages they only stop
 * or undo paging.
 */
package com.telvefen.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telvefen.bean.Global;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopInfroPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**商家商品列表的fragment
 *
 */
@SuppressLint("ValidFragment")
public class StoreSellerFragment extends BaseFragment {

    @BindView(R.id.tv_data_no)
    TextView tvDataNo;
    @BindView(R.id.ll_data_no)
    LinearLayout llDataNo;
    @BindView(R.id.tv_goods_content)
    TextView tvGoodsContent;
    @BindView(R.id.storeseller_rv)
    RecyclerView storesellerRv;
    Unbinder unbinder;

    private View rootView;
    private List<ShopInfoBean.InfoBean> allData=new ArrayList<>();
    private StoreSellerAdapter storeGoodAdapter;
    /**
     * Page last requested; it is advanced before each load-more and stepped back after a failed
     * request.
     */
    private int pageNO;
    /**
     * True once a later page adds nothing new or the server answers with a code other than 1; a
     * refresh resets it through the page-1 branch.
     */
    private boolean islastPage;
    private int shop_id;

    /** For the system when it restores the page; the shop comes back from the arguments. */
    public StoreSellerFragment(){
    }

    /**
     * Keeps the shop id in the arguments, so a rebuilt instance reads it back in initView.
     */
    public StoreSellerFragment(int shop_id){
        Bundle bundle=new Bundle();
        bundle.putInt("shop_id",shop_id);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        shop_id=getArguments().getInt("shop_id");
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        storesellerRv.setLayoutManager(manager);
        //添加相关修饰，添加分隔线
        DividerItemDecoration decoration=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.onehight_divider));
        storesellerRv.addItemDecoration(decoration);
        //设置列表和详情的可见性
        tvGoodsContent.setVisibility(View.GONE);
        // The shared layout holds both a description and a list, and this tab uses only the list.
        storesellerRv.setVisibility(View.VISIBLE);
        // Page 1 is set before the request so that its reply builds a fresh adapter.
        pageNO=1;
        storesellerRv.setHasFixedSize(true);
        storesellerRv.setNestedScrollingEnabled(false);
        getInitData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message){
        // Messages are ignored until the first page has created the adapter.
        if (storeGoodAdapter!=null){
            switch (message.what){
                case Global.UPDATE_CART_UI:
                    //购物车改变，更新界面
                    storeGoodAdapter.notifyDataSetChanged();
                    break;
                case Global.STOREREFRESH:
                    //重新加载第一页
                    // obj must be an Integer; only this tab (1) reloads and starts again at page 1.
                    if ((Integer)message.obj==1){
                        pageNO=1;
                        getInitData();
                    }
                    break;
                case Global.STORERLOADMORE:
                    //加载下一页
                    if ((Integer)message.obj==1&&!islastPage){
                        pageNO++;
                        getInitData();
                    }
                    break;
            }
        }
    }

    private void getInitData() {
        new ShopInfroPresenter(new ShopSellerCall()).request(shop_id+"",pageNO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView ==null){
            rootView=inflater.inflate(R.layout.fragment_storeseller,container,false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Registered on each view creation and unregistered in onDestroyView. The calls must stay
        // paired, since EventBus throws if an already registered subscriber registers again.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storeseller;
    }

    @Override
    public String getPageName() {
        return null;
    }

    //============================网络回调函数=========================================
    private class ShopSellerCall  implements BaseCall<Result<ShopInfoBean>> {

        @Override
        public void loadSuccess(Result<ShopInfoBean> result) {
            // The page was left before the answer came: its views are unbound.
            if (getView()==null){
                return;
            }
            if (result.getCode()==1){
                // A success hides any empty-state message left over from an earlier failure.
                llDataNo.setVisibility(View.GONE);
                List<ShopInfoBean.InfoBean> info = result.getData().getInfo();
                if (pageNO==1){
                    islastPage=false;
                    allData.clear();
                    allData.addAll(info);
                    storeGoodAdapter=new StoreSellerAdapter(allData);
                    storesellerRv.setAdapter(storeGoodAdapter);
                }else{
                    // A page whose items containsAll already finds in allData ends paging, an
                    // empty page included.
                    if (allData.containsAll(info)){
                        islastPage=true;
                    }else{
                        // addData appends to allData itself, the list the adapter was built over.
                        storeGoodAdapter.addData(info);
                    }
                }
            }else{
                islastPage=true;
                // Only a failed first page shows the server message in the empty-state area; on a
                // later page the list is kept and paging just stops.
                if (pageNO==1){
                    llDataNo.setVisibility(View.VISIBLE);
                    tvDataNo.setText(result.getMessage());

                }
            }
        }

        @Override
        public void loadError(ApiException e) {
            if (getView()==null){
                return;
            }
            // A failed first page shows a fixed no-data text, while a failed later page leaves the
            // list as it was.
            if (pageNO==1){
                llDataNo.setVisibility(View.VISIBLE);
                tvDataNo.setText("暂无数据");

            }
            // The failed page is undone, so the next load-more asks it again.
            pageNO--;
        }
    }

}
