/*
 * Builds one of four publish forms, chosen by the number in the arguments, and posts it through
 * PressenterImpl. initView reads that number once and uses it to pick the visible container and
 * picture strip; the click handler and publish later use it to pick the region label and server
 * path. Every per-form array therefore lists its entries in the same order. Picking a picture
 * reads and Base64-encodes it, then uploads it. requesta tells an upload's answer from a publish's
 * and appends the returned path to pictures and the strip. Each submit button adds its form's
 * fields to form()'s map and hands it to publish.
 */
package com.telvefen.fragment.fang;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.adapter.HShowImageAdapter;
import com.telvefen.bean.Result;
import com.telvefen.fragment.BaseFragment;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The publish forms of the circle. The number kept in the arguments picks the form shown: 0 a
 * house, 1 a job, 2 a news item, 3 a property-information item. Each form has a region, its
 * fields, a strip of uploaded pictures and a submit that posts them to the server.
 */
public class ShowFragment extends BaseFragment implements LoginContract.IView {
    /**
     * Request code for the picture picker; onActivityResult ignores any result that carries
     * another code.
     */
    private static final int PICK_PICTURE = 1;
    /**
     * Indexed by show, so the order must stay house, job, article, property information; for
     * example show 3 posts to house_cat_add.
     */
    private static final String[] PATHS = {"/appapi/house/house_add", "/appapi/job/job_add",
            "/appapi/article/article_add", "/appapi/house/house_cat_add"};

    @BindView(R.id.tv_address_receive_title)
    TextView tvAddressReceiveTitle;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.type_address_detail)
    TextView typeAddressDetail;
    @BindView(R.id.rl_address_receive)
    RelativeLayout rlAddressReceive;
    @BindView(R.id.tv_address_house_number_title)
    TextView tvAddressHouseNumberTitle;
    @BindView(R.id.tv_address_house_number)
    EditText tvAddressHouseNumber;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.type_one)
    RadioButton typeOne;
    @BindView(R.id.type_two)
    RadioButton typeTwo;
    @BindView(R.id.type_three)
    RadioButton typeThree;
    @BindView(R.id.type_four)
    RadioButton typeFour;
    @BindView(R.id.type_five)
    RadioButton typeFive;
    @BindView(R.id.tv_address_geju)
    TextView tvAddressGeju;
    @BindView(R.id.tv_address_house_geju)
    EditText tvAddressHouseGeju;
    @BindView(R.id.tv_address_toward)
    TextView tvAddressToward;
    @BindView(R.id.tv_address_house_toward)
    EditText tvAddressHouseToward;
    @BindView(R.id.tv_address_house_number_detail)
    TextView tvAddressHouseNumberDetail;
    @BindView(R.id.tv_address_house_detail)
    EditText tvAddressHouseDetail;
    @BindView(R.id.tv_address_price)
    TextView tvAddressPrice;
    @BindView(R.id.tv_address_house_price)
    EditText tvAddressHousePrice;
    @BindView(R.id.tv_address_area)
    TextView tvAddressArea;
    @BindView(R.id.tv_address_house_area)
    EditText tvAddressHouseArea;
    @BindView(R.id.tv_address_house_number_phone)
    TextView tvAddressHouseNumberPhone;
    @BindView(R.id.tv_address_house_phone)
    EditText tvAddressHousePhone;
    @BindView(R.id.tv_address_house_number_company)
    TextView tvAddressHouseNumberCompany;
    @BindView(R.id.tv_address_house_company)
    EditText tvAddressHouseCompany;
    @BindView(R.id.tv_address_house_number_agent)
    TextView tvAddressHouseNumberAgent;
    @BindView(R.id.tv_address_house_agent)
    EditText tvAddressHouseAgent;
    @BindView(R.id.tv_address_house_number_tong)
    TextView tvAddressHouseNumberTong;
    @BindView(R.id.tv_address_house_tong)
    EditText tvAddressHouseTong;
    @BindView(R.id.tv_address_house_number_state)
    TextView tvAddressHouseNumberState;
    @BindView(R.id.tv_address_house_state)
    EditText tvAddressHouseState;
    @BindView(R.id.tv_address_house_number_name)
    TextView tvAddressHouseNumberName;
    @BindView(R.id.tv_address_house_name)
    EditText tvAddressHouseName;
    @BindView(R.id.imaage_recy)
    RecyclerView imaageRecy;
    @BindView(R.id.type)
    RadioGroup hometype;
    @BindView(R.id.btn_save_adress)
    Button btnSaveAdress;
    @BindView(R.id.qiu_address_receive_title)
    TextView qiuAddressReceiveTitle;
    @BindView(R.id.qiu_address_detail)
    TextView qiuAddressDetail;
    @BindView(R.id.qiu_address_num_name)
    TextView qiu_address_num_name;
    @BindView(R.id.qiu_address_receive)
    RelativeLayout qiuAddressReceive;
    @BindView(R.id.qiu_address_house_number_title)
    TextView qiuAddressHouseNumberTitle;
    @BindView(R.id.qiu_address_house_number)
    EditText qiuAddressHouseNumber;
    @BindView(R.id.qiu_address_house_name_title)
    TextView qiuAddressHouseNameTitle;
    @BindView(R.id.qiu_address_house_name)
    EditText qiuAddressHouseName;
    @BindView(R.id.qiu_house_name_title)
    TextView qiuHouseNameTitle;
    @BindView(R.id.qiu_house_name)
    EditText qiuHouseName;
    @BindView(R.id.qiu_xueli_house_name_title)
    TextView qiuXueliHouseNameTitle;
    @BindView(R.id.qiu_xueli_house_name)
    EditText qiuXueliHouseName;
    @BindView(R.id.qiu_address_house_number_detail)
    TextView qiuAddressHouseNumberDetail;
    @BindView(R.id.qiu_address_house_detail)
    EditText qiuAddressHouseDetail;
    @BindView(R.id.qiu_address_price)
    TextView qiuAddressPrice;
    @BindView(R.id.qiu_address_house_price)
    EditText qiuAddressHousePrice;
    @BindView(R.id.qiu_address_area)
    TextView qiuAddressArea;
    @BindView(R.id.qiu_address_house_area)
    EditText qiuAddressHouseArea;
    @BindView(R.id.zhiwei_image_recy)
    RecyclerView zhiweiImageRecy;
    @BindView(R.id.btn_save_zhiwei)
    Button btnSaveZhiwei;
    @BindView(R.id.liner_zhiwei)
    ScrollView linerZhiwei;
    @BindView(R.id.liner_fang)
    ScrollView linerFang;
    @BindView(R.id.zixun_address_receive_title)
    TextView zixunAddressReceiveTitle;
    @BindView(R.id.zixun_address_detail)
    TextView zixunAddressDetail;
    @BindView(R.id.zixun_address_receive)
    RelativeLayout zixunAddressReceive;
    @BindView(R.id.zixin_image_recy)
    RecyclerView zixinImageRecy;
    @BindView(R.id.zixun)
    LinearLayout zixun;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.btn_save_zixun)
    Button btnSaveZixun;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.btn_zixun)
    RadioButton btnZixun;
    @BindView(R.id.btn_hua)
    RadioButton btnHua;
    @BindView(R.id.qiu_address_house_num_title)
    TextView qiuAddressHouseNumTitle;
    @BindView(R.id.tv_address_receive_information)
    TextView tvAddressReceiveInformation;
    @BindView(R.id.tv_address_information)
    TextView tvAddressInformation;
    @BindView(R.id.rl_address_information)
    RelativeLayout rlAddressInformation;
    @BindView(R.id.tv_address_house_number_information)
    TextView tvAddressHouseNumberInformation;
    @BindView(R.id.tv_address_house_information)
    EditText tvAddressHouseInformation;
    @BindView(R.id.tv_information_type)
    TextView tvInformationType;
    @BindView(R.id.information_one)
    RadioButton informationOne;
    @BindView(R.id.information_two)
    RadioButton informationTwo;
    @BindView(R.id.information_three)
    RadioButton informationThree;
    @BindView(R.id.information_four)
    RadioButton informationFour;
    @BindView(R.id.information_five)
    RadioButton informationFive;
    @BindView(R.id.type_information)
    RadioGroup typeInformation;
    @BindView(R.id.title_information)
    EditText titleInformation;
    @BindView(R.id.qiu_address_email_name)
    EditText qiu_address_email_name;
    @BindView(R.id.common_information)
    EditText commonInformation;
    @BindView(R.id.imaage_information)
    RecyclerView imaageInformation;
    @BindView(R.id.btn_save_information)
    Button btnSaveInformation;
    @BindView(R.id.information)
    ScrollView information;

    /**
     * Form number from the arguments, set once in initView. Every per-form array lookup uses it,
     * and a value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private int show;
    private PressenterImpl pressenter;
    /**
     * Shows the uploaded pictures in the current form's strip; requesta feeds it in step with
     * pictures.
     */
    private HShowImageAdapter pictureAdapter;
    /**
     * Server paths of the uploaded pictures, in upload order; entries are only ever added in this
     * class.
     */
    private List<String> pictures = new ArrayList<>();
    /**
     * Region picked in chooseRegion, shared by all four forms; it stays null until the user picks
     * one.
     */
    private String region;
    /**
     * House type 1 to 5 from the radio group; it is 0 until a type is picked, and 0 is what gets
     * sent then.
     */
    private int houseType;
    /**
     * Article type sent with the news form: 1 unless btn_hua was the last of the two buttons
     * tapped, which sets 2.
     */
    private int articleType = 1;
    /**
     * Property-information type 1 to 5, filled the same way as houseType and 0 until picked.
     */
    private int infoType;

    /** For the system when it restores the page; the form number comes back from the arguments. */
    public ShowFragment() {
    }

    /**
     * show must be 0 to 3; SendFragment passes 0 and 3.
     */
    public ShowFragment(int show) {
        Bundle bundle = new Bundle();
        bundle.putInt("show", show);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show;
    }

    @Override
    protected void initView() {
        show = getArguments().getInt("show");
        // One presenter per page. Attaching this page makes its requesta and fail receive every
        // answer, from uploads and publishes alike.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Only the chosen form's container is made visible here; the others keep the visibility
        // the layout gives them.
        new View[]{linerFang, linerZhiwei, zixun, information}[show].setVisibility(View.VISIBLE);
        RecyclerView strip = new RecyclerView[]{imaageRecy, zhiweiImageRecy, zixinImageRecy, imaageInformation}[show];
        // Horizontal, so the pictures line up in one scrolling row.
        strip.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new HShowImageAdapter(getActivity());
        pictureAdapter.setdeleteClick(new HShowImageAdapter.OnClick() {
            @Override
            public void item(int i) {
                // Tapping a picture only reports its place; for example i 1 with three pictures
                // gives 第2张图片，共3张, and nothing is removed.
                Toast.makeText(getActivity(), "第" + (i + 1) + "张图片，共" + pictures.size() + "张", Toast.LENGTH_SHORT).show();
            }
        });
        strip.setAdapter(pictureAdapter);
        // The four picker buttons are looked up from the parent the form containers share, so all
        // four get a listener whatever form is shown.
        ViewGroup root = (ViewGroup) linerFang.getParent();
        for (int id : new int[]{R.id.tv_picture_fang, R.id.tv_picture_zhiwei, R.id.tv_picture_zixun, R.id.tv_picture_information}) {
            root.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker's reply comes back to onActivityResult under PICK_PICTURE.
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE);
                }
            });
        }
    }

    @OnClick({R.id.rl_address_receive, R.id.qiu_address_receive, R.id.zixun_address_receive, R.id.rl_address_information,
            R.id.type_address_receive, R.id.tv_address_type, R.id.type_one, R.id.type_two, R.id.type_three, R.id.type_four,
            R.id.type_five, R.id.tv_information_type, R.id.information_one, R.id.information_two, R.id.information_three,
            R.id.information_four, R.id.information_five, R.id.btn_zixun, R.id.btn_hua, R.id.btn_save_adress,
            R.id.btn_save_zhiwei, R.id.btn_save_zixun, R.id.btn_save_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address_receive:
            case R.id.qiu_address_receive:
            case R.id.zixun_address_receive:
            case R.id.rl_address_information:
                // Four region rows share one handler. The label that gets updated is chosen by
                // show, not by the row tapped, so this array must keep the form order.
                chooseRegion(new TextView[]{tvAddressDetail, qiuAddressDetail, zixunAddressDetail, tvAddressInformation}[show]);
                break;
            case R.id.type_address_receive:
            case R.id.tv_address_type:
                // Toggles the house-type list between shown and gone.
                hometype.setVisibility(hometype.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.type_one:
            case R.id.type_two:
            case R.id.type_three:
            case R.id.type_four:
            case R.id.type_five:
                // The buttons sit in the group in type order, 1 to 5.
                houseType = hometype.indexOfChild(view) + 1;
                // Shows the picked type and folds the list; for example the third button gives
                // houseType 3.
                typeAddressDetail.setText(((RadioButton) view).getText());
                hometype.setVisibility(View.GONE);
                break;
            case R.id.tv_information_type:
                typeInformation.setVisibility(typeInformation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.information_one:
            case R.id.information_two:
            case R.id.information_three:
            case R.id.information_four:
            case R.id.information_five:
                // Same scheme as houseType: the fifth button in typeInformation gives infoType 5.
                infoType = typeInformation.indexOfChild(view) + 1;
                tvInformationType.setText("资讯类型：" + ((RadioButton) view).getText());
                typeInformation.setVisibility(View.GONE);
                break;
            case R.id.btn_zixun:
                // These two buttons only set the article type; nothing is sent until
                // btn_save_zixun.
                articleType = 1;
                break;
            case R.id.btn_hua:
                articleType = 2;
                break;
            case R.id.btn_save_adress:
                // No field is checked before sending; blank inputs go out trimmed to nothing.
                Map<String, String> house = form();
                // Sent as a decimal string, so an unpicked type goes out as 0.
                house.put("type", "" + houseType);
                house.put("community", text(tvAddressHouseName));
                house.put("pattern", text(tvAddressHouseGeju));
                house.put("toward", text(tvAddressHouseToward));
                house.put("acreage", text(tvAddressHouseArea));
                house.put("price", text(tvAddressHousePrice));
                house.put("number", text(tvAddressHouseNumber));
                house.put("address", text(tvAddressHouseDetail));
                house.put("state", text(tvAddressHouseState));
                house.put("tong", text(tvAddressHouseTong));
                house.put("agent", text(tvAddressHouseAgent));
                house.put("company", text(tvAddressHouseCompany));
                house.put("phone", text(tvAddressHousePhone));
                publish(house);
                break;
            case R.id.btn_save_zhiwei:
                Map<String, String> job = form();
                // The keys are the server's field names and the input ids follow other names; for
                // example company comes from qiu_address_house_number.
                job.put("company", text(qiuAddressHouseNumber));
                job.put("type", text(qiuAddressHouseName));
                job.put("schooling", text(qiuXueliHouseName));
                job.put("price", text(qiuAddressHousePrice));
                job.put("address", text(qiuAddressHouseDetail));
                job.put("contact", text(qiuHouseName));
                // phone is read from the qiu_address_house_area input.
                job.put("phone", text(qiuAddressHouseArea));
                job.put("email", text(qiu_address_email_name));
                publish(job);
                break;
            case R.id.btn_save_zixun:
                Map<String, String> article = form();
                article.put("type", "" + articleType);
                article.put("title", text(title));
                article.put("content", text(content));
                publish(article);
                break;
            case R.id.btn_save_information:
                Map<String, String> info = form();
                info.put("type", "" + infoType);
                // building is read from the tv_address_house_information input.
                info.put("building", text(tvAddressHouseInformation));
                info.put("title", text(titleInformation));
                info.put("content", text(commonInformation));
                publish(info);
                break;
        }
    }

    private void chooseRegion(final TextView detail) {
        // Region names come from the circle_regions array resource. The pick is kept in region for
        // form() and also written into the label passed in.
        final String[] regions = getResources().getStringArray(R.array.circle_regions);
        new AlertDialog.Builder(getActivity()).setItems(regions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index into regions.
                region = regions[which];
                detail.setText(region);
            }
        }).show();
    }

    private static String text(EditText editText) {
        // Trimmed, so leading and trailing spaces are not sent to the server.
        return editText.getText().toString().trim();
    }

    /** The fields every form sends: the region and the pictures, the first one as picture_a. */
    private Map<String, String> form() {
        Map<String, String> map = new HashMap<>();
        map.put("token", "YOUR_API_TOKEN");
        // region may still be null; PressenterImpl skips null values, so area is then left out of
        // the post.
        map.put("area", region);
        // With no pictures, picture_a is still sent, with an empty value, instead of being
        // dropped.
        map.put("picture_a", pictures.isEmpty() ? "" : pictures.get(0));
        // Joined with commas in upload order; for example paths p1 and p2 become p1,p2.
        map.put("pictures", TextUtils.join(",", pictures));
        return map;
    }

    private void publish(Map<String, String> map) {
        // The answer reaches requesta, which shows success or the server's message.
        pressenter.sendMessage(getActivity(), PATHS[show], map, Result.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a reply without data.
        if (requestCode != PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // try-with-resources closes the input stream whether or not reading fails.
        try (InputStream in = getActivity().getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads the whole picture into memory in 8 KB chunks until read reports no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", "YOUR_API_TOKEN");
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the form
            // value.
            map.put("image", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            // The answer comes back through requesta, where String data marks it as an upload.
            pressenter.sendMessage(getActivity(), "/appapi/circle/upload_image", map, Result.class);
        } catch (IOException e) {
            // A read failure only shows a toast; nothing is uploaded.
            Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getPageName() {
        return "发布";
    }

    @Override
    public void requesta(Object t) {
        // Answers of any other class are ignored.
        if (t instanceof Result) {
            Result result = (Result) t;
            // An upload answers with the picture's path; a publish answers with the stored item.
            if (result.getCode() == 1 && result.getData() instanceof String) {
                // pictures and the strip get the same path, so a strip position matches the list
                // index.
                pictures.add((String) result.getData());
                pictureAdapter.showImage((String) result.getData());
            } else {
                // Any other answer counts as a publish: code 1 shows 发布成功, and any other code
                // shows the server's message.
                Toast.makeText(getActivity(), result.getCode() == 1 ? "发布成功" : result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void fail(String failContent) {
        // Network and parse errors from PressenterImpl end here; their text is not shown, only
        // this fixed toast.
        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
    }
}
