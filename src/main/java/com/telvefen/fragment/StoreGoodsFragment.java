/*
 * Lists one shop's goods page by page and lets the user change cart quantities from each row.
 * initView reads the shop id from the arguments and requests page 1. Later pages and reloads come
 * from EventBus messages whose obj is 0, which addresses this tab. ShopInfoCall replaces or
 * extends allData, the list the adapter renders. Row buttons change the shared Cart and post
 * UPDATE_CART_UI, which every registered subscriber, this one included, turns into a full list
 * refresh.
 */
package com.telvefen.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvefen.R;
import com.telvefen.activity.home.SearchGoodsActivity;
import com.telvefen.bean.Cart;
import com.telvefen.bean.CartItem;
import com.telvefen.bean.Global;
import com.telvefen.bean.Result;
import com.telvefen.bean.ShopInfoBean;
import com.telvefen.core.BaseCall;
import com.telvefen.exception.ApiException;
import com.telvefen.presenter.ShopInfroPresenter;
import com.telvefen.utils.CountPriceFormater;
import com.telvefen.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家fragment
 */
@SuppressLint("ValidFragment")
public class StoreGoodsFragment extends BaseFragment {

    @BindView(R.id.storgooods_rv)
    RecyclerView storgooodsRv;
    Unbinder unbinder;

    /**
     * Backing list for the adapter: it is cleared and refilled for page 1 and grown through
     * addData for later pages, and item clicks index into it by position.
     */
    private List<ShopInfoBean.InfoBean> allData=new ArrayList<>();
    private StoreGoodAdapter storeGoodAdapter;
    /**
     * Page last requested; it is advanced before a load-more and stepped back when that request
     * fails.
     */
    private int pageNo;
    /**
     * Set when a later page brings nothing new, or when the server answers with a code other than
     * 1. While set, load-more does nothing until page 1 is fetched again.
     */
    private boolean isLastPage;
    private int shop_id;
    private View rootView;
    /**
     * Overwritten with the views of whichever row was bound last; the click listeners are attached
     * through each row's holder instead.
     */
    private ImageButton ibMinus, ibAdd;
    private TextView tvCount;


    /** For the system when it restores the page; the shop comes back from the arguments. */
    public StoreGoodsFragment(){
    }

    /**
     * The shop id goes into the arguments, so a copy rebuilt through the empty constructor reads
     * the same shop in initView.
     */
    public StoreGoodsFragment(int shop_id){
        Bundle bundle=new Bundle();
        bundle.putInt("shop_id",shop_id);
        setArguments(bundle);
    }

    @Override
    protected void initView() {
        shop_id=getArguments().getInt("shop_id");
        //设置布局管理器
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        storgooodsRv.setLayoutManager(linearLayoutManager);
        // Page 1 is set before the request so that its reply takes the branch that rebuilds the
        // adapter.
        pageNo=1;
        //加载数据
        getInitData();
        storgooodsRv.setHasFixedSize(true);
        storgooodsRv.setNestedScrollingEnabled(false);

    }


    private void getInitData() {
        // The shop id is sent as a string together with the current page, and each call builds a
        // new presenter and callback.
        new ShopInfroPresenter(new ShopInfoCall()).request(shop_id+"",pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView ==null){
            rootView=inflater.inflate(R.layout.fragment_storegoods,container,false);
        }
        // Views are bound before initView because it uses the list field. Registration here is
        // undone in onDestroyView, and the two must stay paired, since EventBus throws if an
        // already registered subscriber registers again.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message){
        // Until the first page has built the adapter, every message is ignored, so refresh and
        // load-more cannot run before the initial load answers.
        if (storeGoodAdapter!=null){
            switch (message.what){
                case Global.UPDATE_CART_UI:
                    //购物车改变，更新界面
                    storeGoodAdapter.notifyDataSetChanged();
                    break;
                // obj must be an Integer; 0 addresses this tab, so a refresh meant for another tab
                // leaves this list alone.
                case Global.STOREREFRESH:
                    //重新加载第一页
                    if ((Integer)message.obj==0){
                        pageNo=1;
                        getInitData();
                    }
                    break;
                case Global.STORERLOADMORE:
                    //加载下一页
                    if ((Integer)message.obj==0&&!isLastPage){
                        // For example, with pageNo at 2 and isLastPage false, pageNo becomes 3 and
                        // page 3 is requested.
                        pageNo++;
                        getInitData();
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storegoods;
    }

    @Override
    public String getPageName() {
        return null;
    }


    //============================网络回调函数=========================================
    private class ShopInfoCall  implements BaseCall<Result<ShopInfoBean>> {

        @Override
        public void loadSuccess(Result<ShopInfoBean> result) {
            // The page was left before the answer came: its views are unbound.
            if (getView()==null){
                return;
            }
            if (result.getCode()==1){
                List<ShopInfoBean.InfoBean> info = result.getData().getInfo();
                // Page 1 creates a new adapter over allData; later pages add through the adapter,
                // which shares the list.
                if (pageNo==1){
                    isLastPage=false;
                    allData.clear();
                    allData.addAll(info);
                    storeGoodAdapter=new StoreGoodAdapter(allData);
                    storgooodsRv.setAdapter(storeGoodAdapter);
                }else{
                    // A page whose items containsAll already finds in allData is taken as the end,
                    // an empty page included. For example, if the server repeats page 2 when asked
                    // for page 3, paging stops here.
                    if (allData.containsAll(info)){
                        isLastPage=true;
                    }else{
                        // addData appends to allData itself, the list the adapter was built over.
                        storeGoodAdapter.addData(info);
                    }
                }
                // The listener is set again after every successful reply. It reads allData by
                // position, so rows added by later pages resolve to their own items.
                storeGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    //商品的面板，到详情
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(view.getContext(), SearchGoodsActivity.class);
                        // Everything the goods page needs is passed as extras; shop id, discount
                        // and box price are sent as strings.
                        intent.putExtra("goods_id",allData.get(position).getGoods_id());
                        intent.putExtra("goods_img",allData.get(position).getGoods_images());
                        intent.putExtra("goods_name",allData.get(position).getGoods_name());
                        intent.putExtra("goods_price",allData.get(position).getPrice());
                        intent.putExtra("shop_id",""+allData.get(position).getShop_id());
                        intent.putExtra("discount",""+allData.get(position).getDiscount());
                        intent.putExtra("box_price",""+allData.get(position).getBox_price());
                        startActivity(intent);
                    }
                });
            }else{
                // Any code other than 1 ends paging, whichever page was asked for, and the server
                // message is shown in a toast.
                isLastPage=true;
                ToastUtil.shortToast(getContext(),result.getMessage());
            }
        }

        @Override
        public void loadError(ApiException e) {
            if (getView()==null){
                return;
            }
            // The failed page is undone, so the next load-more asks it again.
            pageNo--;
            ToastUtil.shortToast(getContext(),e.getDisplayMessage());
        }
    }


    /**
     * 商品列表适配器
     */
    public class StoreGoodAdapter extends BaseQuickAdapter<ShopInfoBean.InfoBean, BaseViewHolder> {

        public StoreGoodAdapter(List<ShopInfoBean.InfoBean> data) {
            super(R.layout.item_storegoods,data);}

        @Override
        protected void convert(BaseViewHolder helper, final ShopInfoBean.InfoBean item) {
            ibMinus = (ImageButton) helper.getView(R.id.ib_minus);
            tvCount = (TextView) helper.getView(R.id.tv_count);
            ibAdd = (ImageButton) helper.getView(R.id.ib_add);
            helper.setText(R.id.tv_name, item.getGoods_name());
            // Image paths from the server are joined to a fixed host, and the default image shows
            // while loading and when loading fails.
            Glide.with(mContext).load("http://shop.example" + item.getGoods_images()).
                    apply(new RequestOptions().placeholder(R.mipmap.iv_default).
                            error(R.mipmap.iv_default)).into((ImageView) helper.getView(R.id.iv_icon));

            final CartItem cartItem = Cart.getIntance().findGoodCountById(item.getGoods_id());
            // A goods that is missing from the cart or at count 0 hides the minus button and the
            // count. INVISIBLE keeps their space, so the row layout does not shift.
            if (cartItem == null || cartItem.getCount() == 0){
                ibMinus.setVisibility(View.INVISIBLE);
                tvCount.setVisibility(View.INVISIBLE);
                tvCount.setText("0");

            }else{
                ibMinus.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(cartItem.getCount()+"");
            }

            // Discount "0" means full price; otherwise discount is a percentage, so price 20 with
            // discount 80 shows ￥16 and the old price ￥20.
            if (item.getDiscount().equals("0")){
               helper.setText(R.id.tv_oldprice,"").
                        setText(R.id.tv_newprice,"￥"+item.getPrice());
            }else {
                double price = Double.parseDouble(item.getPrice());//原价
                // The discount is parsed as an integer, so it must be a whole-number string, while
                // the price may carry decimals.
                double discount = Integer.parseInt(item.getDiscount());
                helper.setText(R.id.tv_newprice,"￥"+CountPriceFormater.format((float) (price*discount/100))).
                        setText(R.id.tv_oldprice,"￥"+item.getPrice());
            }

            helper.setOnClickListener(R.id.ib_add, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final CartItem itemInCart = Cart.getIntance().findGoodCountById(item.getGoods_id());
                    if (itemInCart == null){
                        // For a goods not yet in the cart, a stock of 0 stops it with a toast.
                        // Otherwise a cart item with count 1 is built from the row's data.
                        if (Integer.parseInt(item.getStore_count())==0){
                            Toast.makeText(mContext,"商品没有库存了",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            CartItem newCartItem = new CartItem();
                            newCartItem.setSellerId(item.getShop_id());
                            newCartItem.setGoodId(item.getGoods_id());
                            newCartItem.setName(item.getGoods_name());
                            newCartItem.setSinglePrice(Float.valueOf(item.getPrice()));
                            newCartItem.setCount(1);
                            newCartItem.setGoodsImg(item.getGoods_images());
                            newCartItem.setStoreName(item.getShop_name());
                            newCartItem.setDiscount(item.getDiscount());
                            newCartItem.setBoxprice(item.getBox_price());
                            Cart.getIntance().add(newCartItem);
                        }
                    }else {
                        // For a goods already in the cart, adding is refused once the count
                        // reaches the stock. With stock 3 and count 3 the toast shows and the cart
                        // is unchanged.
                        if (Integer.parseInt(item.getStore_count())<= itemInCart.getCount()){
                            Toast.makeText(mContext,"商品没有更多库存了",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            Cart.getIntance().addOne(item.getGoods_id());
                        }
                    }
                    // Reached only when the cart changed. The message makes every registered
                    // fragment refresh its list, which rebinds this row with the new count.
                    Message message=new Message();
                    message.what=Global.UPDATE_CART_UI;
                    EventBus.getDefault().post(message);
                }

            });

            helper.setOnClickListener(R.id.ib_minus, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartItem itemInCart = Cart.getIntance().findGoodCountById(item.getGoods_id());
                    // Nothing happens for a goods that is not in the cart. Otherwise one is taken
                    // off and the lists refresh, and convert hides the minus button once the count
                    // is 0 or the item is gone.
                    if (itemInCart != null) {
                        Cart.getIntance().minuOne(item.getGoods_id());
                        Message message=new Message();
                        message.what=Global.UPDATE_CART_UI;
                        EventBus.getDefault().post(message);
                    }

                }
            });
        }
    }
}
