/*
 * Connects a ShowFragment to the views under a root view. The constructor finds each view id,
 * casts the view to the type the fragment field declares and stores it in that field. Twenty-four
 * of those views also get a click listener that sends the click to the fragment's one
 * onViewClicked method, and each of those views is also kept in a private field here. unbind
 * undoes the binding once: it nulls the fragment's view fields and removes those listeners, and a
 * second call throws. The fragment's view fields are only valid between construction and unbind.
 */
package com.telvefen.fragment.fang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class ShowFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null here means the bindings are already cleared,
   * which is how unbind detects a repeated call.
   */
  private ShowFragment target;

  /**
   * Each of these holds one view that was given a click listener, so unbind can remove that
   * listener. The fragment's own fields are nulled before the listeners are removed, so these
   * copies are what unbind uses to reach the views.
   */
  private View rlAddressReceiveView;
  private View tvAddressTypeView;
  private View typeOneView;
  private View typeTwoView;
  private View typeThreeView;
  private View typeFourView;
  private View typeFiveView;
  private View hometypeView;
  private View btnSaveAdressView;
  private View qiuAddressReceiveView;
  private View btnSaveZhiweiView;
  private View zixunAddressReceiveView;
  private View btnSaveZixunView;
  private View btnZixunView;
  private View btnHuaView;
  private View rlAddressInformationView;
  private View tvInformationTypeView;
  private View informationOneView;
  private View informationTwoView;
  private View informationThreeView;
  private View informationFourView;
  private View informationFiveView;
  private View btnSaveInformationView;
  /**
   * This view is the only listener-bearing view with no matching fragment field, so this field is
   * the only reference to it that unbind can use.
   */
  private View typeAddressReceiveView;

  /**
   * Views must be touched on the main thread, so this runs there. source is the root searched for
   * every id. The lookups run in order, and if any one throws, the fields and listeners set before
   * it stay on the fragment and no binder is returned to call unbind on.
   */
  @UiThread
  public ShowFragment_ViewBinding(final ShowFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same object can be cast
    // into the fragment field, kept here and given the listener.
    View view;
    // Throws IllegalStateException if the id is absent under source or the view is not a TextView.
    // The quoted field name is used only in that exception's message.
    target.tvAddressReceiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_receive_title, "field 'tvAddressReceiveTitle'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.typeAddressDetail = Utils.findRequiredViewAsType(source, R.id.type_address_detail, "field 'typeAddressDetail'", TextView.class);
    // The lookup and the cast are split here, unlike the plain fields, because the uncast view is
    // also kept in rlAddressReceiveView and given a listener. The description names both the field
    // and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.rl_address_receive, "field 'rlAddressReceive' and method 'onViewClicked'");
    target.rlAddressReceive = Utils.castView(view, R.id.rl_address_receive, "field 'rlAddressReceive'", RelativeLayout.class);
    rlAddressReceiveView = view;
    // The debouncing listener shares one enabled flag among all listeners of its kind. A click
    // clears the flag and posts its reset to the main thread. Example: two taps on any two of
    // these views handled before that reset runs call onViewClicked only once, for the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view unchanged to the same
        // method. The fragment must tell the source apart by the view it receives, for example by
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.tvAddressHouseNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_title, "field 'tvAddressHouseNumberTitle'", TextView.class);
    target.tvAddressHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number, "field 'tvAddressHouseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_type, "field 'tvAddressType' and method 'onViewClicked'");
    target.tvAddressType = Utils.castView(view, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    tvAddressTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // typeOne through typeFive are each cast to RadioButton and get their own listener. A layout
    // that declares any of them as another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.type_one, "field 'typeOne' and method 'onViewClicked'");
    target.typeOne = Utils.castView(view, R.id.type_one, "field 'typeOne'", RadioButton.class);
    typeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_two, "field 'typeTwo' and method 'onViewClicked'");
    target.typeTwo = Utils.castView(view, R.id.type_two, "field 'typeTwo'", RadioButton.class);
    typeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_three, "field 'typeThree' and method 'onViewClicked'");
    target.typeThree = Utils.castView(view, R.id.type_three, "field 'typeThree'", RadioButton.class);
    typeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_four, "field 'typeFour' and method 'onViewClicked'");
    target.typeFour = Utils.castView(view, R.id.type_four, "field 'typeFour'", RadioButton.class);
    typeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_five, "field 'typeFive' and method 'onViewClicked'");
    target.typeFive = Utils.castView(view, R.id.type_five, "field 'typeFive'", RadioButton.class);
    typeFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to imaageRecy the views are bound with no listener. The declared class must match
    // the layout: the label-like fields are cast to TextView and their partners to EditText.
    target.tvAddressGeju = Utils.findRequiredViewAsType(source, R.id.tv_address_geju, "field 'tvAddressGeju'", TextView.class);
    target.tvAddressHouseGeju = Utils.findRequiredViewAsType(source, R.id.tv_address_house_geju, "field 'tvAddressHouseGeju'", EditText.class);
    target.tvAddressToward = Utils.findRequiredViewAsType(source, R.id.tv_address_toward, "field 'tvAddressToward'", TextView.class);
    target.tvAddressHouseToward = Utils.findRequiredViewAsType(source, R.id.tv_address_house_toward, "field 'tvAddressHouseToward'", EditText.class);
    target.tvAddressHouseNumberDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_detail, "field 'tvAddressHouseNumberDetail'", TextView.class);
    target.tvAddressHouseDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_house_detail, "field 'tvAddressHouseDetail'", EditText.class);
    target.tvAddressPrice = Utils.findRequiredViewAsType(source, R.id.tv_address_price, "field 'tvAddressPrice'", TextView.class);
    target.tvAddressHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_address_house_price, "field 'tvAddressHousePrice'", EditText.class);
    target.tvAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_address_area, "field 'tvAddressArea'", TextView.class);
    target.tvAddressHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_address_house_area, "field 'tvAddressHouseArea'", EditText.class);
    target.tvAddressHouseNumberPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_phone, "field 'tvAddressHouseNumberPhone'", TextView.class);
    target.tvAddressHousePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_house_phone, "field 'tvAddressHousePhone'", EditText.class);
    target.tvAddressHouseNumberCompany = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_company, "field 'tvAddressHouseNumberCompany'", TextView.class);
    target.tvAddressHouseCompany = Utils.findRequiredViewAsType(source, R.id.tv_address_house_company, "field 'tvAddressHouseCompany'", EditText.class);
    target.tvAddressHouseNumberAgent = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_agent, "field 'tvAddressHouseNumberAgent'", TextView.class);
    target.tvAddressHouseAgent = Utils.findRequiredViewAsType(source, R.id.tv_address_house_agent, "field 'tvAddressHouseAgent'", EditText.class);
    target.tvAddressHouseNumberTong = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_tong, "field 'tvAddressHouseNumberTong'", TextView.class);
    target.tvAddressHouseTong = Utils.findRequiredViewAsType(source, R.id.tv_address_house_tong, "field 'tvAddressHouseTong'", EditText.class);
    target.tvAddressHouseNumberState = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_state, "field 'tvAddressHouseNumberState'", TextView.class);
    target.tvAddressHouseState = Utils.findRequiredViewAsType(source, R.id.tv_address_house_state, "field 'tvAddressHouseState'", EditText.class);
    target.tvAddressHouseNumberName = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_name, "field 'tvAddressHouseNumberName'", TextView.class);
    target.tvAddressHouseName = Utils.findRequiredViewAsType(source, R.id.tv_address_house_name, "field 'tvAddressHouseName'", EditText.class);
    // Bound as a RecyclerView with no listener. Nothing here sets its adapter or layout manager.
    target.imaageRecy = Utils.findRequiredViewAsType(source, R.id.imaage_recy, "field 'imaageRecy'", RecyclerView.class);
    // The id here is R.id.type but the field is hometype, so only the description string links an
    // error message back to the field.
    view = Utils.findRequiredView(source, R.id.type, "field 'hometype' and method 'onViewClicked'");
    target.hometype = Utils.castView(view, R.id.type, "field 'hometype'", RadioGroup.class);
    hometypeView = view;
    // This listener is on the RadioGroup itself, separate from the listeners on the typeOne to
    // typeFive buttons, so clicks on the group and clicks on its buttons arrive at onViewClicked
    // as different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_adress, "field 'btnSaveAdress' and method 'onViewClicked'");
    target.btnSaveAdress = Utils.castView(view, R.id.btn_save_adress, "field 'btnSaveAdress'", Button.class);
    btnSaveAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second block of views with the qiu prefix, bound by the same rules as the earlier block.
    // Only qiuAddressReceive gets a listener here.
    target.qiuAddressReceiveTitle = Utils.findRequiredViewAsType(source, R.id.qiu_address_receive_title, "field 'qiuAddressReceiveTitle'", TextView.class);
    target.qiuAddressDetail = Utils.findRequiredViewAsType(source, R.id.qiu_address_detail, "field 'qiuAddressDetail'", TextView.class);
    // The field keeps the underscore form of its id, so the description string uses that form as
    // well.
    target.qiu_address_num_name = Utils.findRequiredViewAsType(source, R.id.qiu_address_num_name, "field 'qiu_address_num_name'", TextView.class);
    // The RelativeLayout is clickable through its listener, so taps on any child that does not
    // consume them reach onViewClicked with this layout as the view.
    view = Utils.findRequiredView(source, R.id.qiu_address_receive, "field 'qiuAddressReceive' and method 'onViewClicked'");
    target.qiuAddressReceive = Utils.castView(view, R.id.qiu_address_receive, "field 'qiuAddressReceive'", RelativeLayout.class);
    qiuAddressReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qiuAddressHouseNumberTitle = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_number_title, "field 'qiuAddressHouseNumberTitle'", TextView.class);
    target.qiuAddressHouseNumber = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_number, "field 'qiuAddressHouseNumber'", EditText.class);
    target.qiuAddressHouseNameTitle = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_name_title, "field 'qiuAddressHouseNameTitle'", TextView.class);
    target.qiuAddressHouseName = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_name, "field 'qiuAddressHouseName'", EditText.class);
    target.qiuHouseNameTitle = Utils.findRequiredViewAsType(source, R.id.qiu_house_name_title, "field 'qiuHouseNameTitle'", TextView.class);
    target.qiuHouseName = Utils.findRequiredViewAsType(source, R.id.qiu_house_name, "field 'qiuHouseName'", EditText.class);
    target.qiuXueliHouseNameTitle = Utils.findRequiredViewAsType(source, R.id.qiu_xueli_house_name_title, "field 'qiuXueliHouseNameTitle'", TextView.class);
    target.qiuXueliHouseName = Utils.findRequiredViewAsType(source, R.id.qiu_xueli_house_name, "field 'qiuXueliHouseName'", EditText.class);
    target.qiuAddressHouseNumberDetail = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_number_detail, "field 'qiuAddressHouseNumberDetail'", TextView.class);
    target.qiuAddressHouseDetail = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_detail, "field 'qiuAddressHouseDetail'", EditText.class);
    target.qiuAddressPrice = Utils.findRequiredViewAsType(source, R.id.qiu_address_price, "field 'qiuAddressPrice'", TextView.class);
    target.qiuAddressHousePrice = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_price, "field 'qiuAddressHousePrice'", EditText.class);
    target.qiuAddressArea = Utils.findRequiredViewAsType(source, R.id.qiu_address_area, "field 'qiuAddressArea'", TextView.class);
    target.qiuAddressHouseArea = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_area, "field 'qiuAddressHouseArea'", EditText.class);
    target.zhiweiImageRecy = Utils.findRequiredViewAsType(source, R.id.zhiwei_image_recy, "field 'zhiweiImageRecy'", RecyclerView.class);
    // Cast to Button. Its clicks go to the same onViewClicked as every other view bound here.
    view = Utils.findRequiredView(source, R.id.btn_save_zhiwei, "field 'btnSaveZhiwei' and method 'onViewClicked'");
    target.btnSaveZhiwei = Utils.castView(view, R.id.btn_save_zhiwei, "field 'btnSaveZhiwei'", Button.class);
    btnSaveZhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linerZhiwei and linerFang are cast to ScrollView even though their names suggest a linear
    // layout. Only the declared class decides whether the cast succeeds.
    target.linerZhiwei = Utils.findRequiredViewAsType(source, R.id.liner_zhiwei, "field 'linerZhiwei'", ScrollView.class);
    target.linerFang = Utils.findRequiredViewAsType(source, R.id.liner_fang, "field 'linerFang'", ScrollView.class);
    // Block of views with the zixun prefix. zixunAddressReceive gets a listener and the rest are
    // plain fields.
    target.zixunAddressReceiveTitle = Utils.findRequiredViewAsType(source, R.id.zixun_address_receive_title, "field 'zixunAddressReceiveTitle'", TextView.class);
    target.zixunAddressDetail = Utils.findRequiredViewAsType(source, R.id.zixun_address_detail, "field 'zixunAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zixun_address_receive, "field 'zixunAddressReceive' and method 'onViewClicked'");
    target.zixunAddressReceive = Utils.castView(view, R.id.zixun_address_receive, "field 'zixunAddressReceive'", RelativeLayout.class);
    zixunAddressReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zixinImageRecy = Utils.findRequiredViewAsType(source, R.id.zixin_image_recy, "field 'zixinImageRecy'", RecyclerView.class);
    // zixun is cast to LinearLayout. It has no listener and is used only through the fragment
    // field.
    target.zixun = Utils.findRequiredViewAsType(source, R.id.zixun, "field 'zixun'", LinearLayout.class);
    // title and content below are EditText fields with no listener, so their text is read by the
    // fragment, not pushed through onViewClicked.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_zixun, "field 'btnSaveZixun' and method 'onViewClicked'");
    target.btnSaveZixun = Utils.castView(view, R.id.btn_save_zixun, "field 'btnSaveZixun'", Button.class);
    btnSaveZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // btnZixun and btnHua are RadioButtons, not Buttons, each with its own listener. The radio
    // button's checked-state change runs as part of the click, alongside the call to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_zixun, "field 'btnZixun' and method 'onViewClicked'");
    target.btnZixun = Utils.castView(view, R.id.btn_zixun, "field 'btnZixun'", RadioButton.class);
    btnZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hua, "field 'btnHua' and method 'onViewClicked'");
    target.btnHua = Utils.castView(view, R.id.btn_hua, "field 'btnHua'", RadioButton.class);
    btnHuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView with no listener, although it shares the qiu prefix with the block
    // above.
    target.qiuAddressHouseNumTitle = Utils.findRequiredViewAsType(source, R.id.qiu_address_house_num_title, "field 'qiuAddressHouseNumTitle'", TextView.class);
    target.tvAddressReceiveInformation = Utils.findRequiredViewAsType(source, R.id.tv_address_receive_information, "field 'tvAddressReceiveInformation'", TextView.class);
    target.tvAddressInformation = Utils.findRequiredViewAsType(source, R.id.tv_address_information, "field 'tvAddressInformation'", TextView.class);
    // Block with the information suffix. rlAddressInformation, tvInformationType, informationOne
    // to informationFive and btnSaveInformation get listeners.
    view = Utils.findRequiredView(source, R.id.rl_address_information, "field 'rlAddressInformation' and method 'onViewClicked'");
    target.rlAddressInformation = Utils.castView(view, R.id.rl_address_information, "field 'rlAddressInformation'", RelativeLayout.class);
    rlAddressInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressHouseNumberInformation = Utils.findRequiredViewAsType(source, R.id.tv_address_house_number_information, "field 'tvAddressHouseNumberInformation'", TextView.class);
    target.tvAddressHouseInformation = Utils.findRequiredViewAsType(source, R.id.tv_address_house_information, "field 'tvAddressHouseInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_information_type, "field 'tvInformationType' and method 'onViewClicked'");
    target.tvInformationType = Utils.castView(view, R.id.tv_information_type, "field 'tvInformationType'", TextView.class);
    tvInformationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // informationOne to informationFive mirror typeOne to typeFive: each is a RadioButton with its
    // own listener sending clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.information_one, "field 'informationOne' and method 'onViewClicked'");
    target.informationOne = Utils.castView(view, R.id.information_one, "field 'informationOne'", RadioButton.class);
    informationOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_two, "field 'informationTwo' and method 'onViewClicked'");
    target.informationTwo = Utils.castView(view, R.id.information_two, "field 'informationTwo'", RadioButton.class);
    informationTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_three, "field 'informationThree' and method 'onViewClicked'");
    target.informationThree = Utils.castView(view, R.id.information_three, "field 'informationThree'", RadioButton.class);
    informationThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_four, "field 'informationFour' and method 'onViewClicked'");
    target.informationFour = Utils.castView(view, R.id.information_four, "field 'informationFour'", RadioButton.class);
    informationFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_five, "field 'informationFive' and method 'onViewClicked'");
    target.informationFive = Utils.castView(view, R.id.information_five, "field 'informationFive'", RadioButton.class);
    informationFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // typeInformation is a RadioGroup with no listener, unlike hometype, so clicks on this group
    // itself are not sent to the fragment.
    target.typeInformation = Utils.findRequiredViewAsType(source, R.id.type_information, "field 'typeInformation'", RadioGroup.class);
    target.titleInformation = Utils.findRequiredViewAsType(source, R.id.title_information, "field 'titleInformation'", EditText.class);
    // qiu_address_email_name is cast to EditText, while qiu_address_num_name above is cast to
    // TextView. Each must match the class declared in the layout.
    target.qiu_address_email_name = Utils.findRequiredViewAsType(source, R.id.qiu_address_email_name, "field 'qiu_address_email_name'", EditText.class);
    target.commonInformation = Utils.findRequiredViewAsType(source, R.id.common_information, "field 'commonInformation'", EditText.class);
    target.imaageInformation = Utils.findRequiredViewAsType(source, R.id.imaage_information, "field 'imaageInformation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_information, "field 'btnSaveInformation' and method 'onViewClicked'");
    target.btnSaveInformation = Utils.castView(view, R.id.btn_save_information, "field 'btnSaveInformation'", Button.class);
    btnSaveInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", ScrollView.class);
    // This description names only the method, because the view is not stored on the fragment. The
    // lookup still throws if the id is absent, but no cast is made, so any View type is accepted.
    view = Utils.findRequiredView(source, R.id.type_address_receive, "method 'onViewClicked'");
    typeAddressReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, because only this method clears the fields and
   * listeners it set up.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the remaining steps still reach the
    // fragment.
    ShowFragment target = this.target;
    // A second call, or a call after the field was cleared, stops here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing so that a later call fails the check above.
    this.target = null;

    // Nulls every view field the constructor set, in the same order, so the fragment cannot reach
    // views from the torn-down layout. Views with listeners are still reachable through this
    // class's fields until the block below.
    target.tvAddressReceiveTitle = null;
    target.tvAddressDetail = null;
    target.typeAddressDetail = null;
    target.rlAddressReceive = null;
    target.tvAddressHouseNumberTitle = null;
    target.tvAddressHouseNumber = null;
    target.tvAddressType = null;
    target.typeOne = null;
    target.typeTwo = null;
    target.typeThree = null;
    target.typeFour = null;
    target.typeFive = null;
    target.tvAddressGeju = null;
    target.tvAddressHouseGeju = null;
    target.tvAddressToward = null;
    target.tvAddressHouseToward = null;
    target.tvAddressHouseNumberDetail = null;
    target.tvAddressHouseDetail = null;
    target.tvAddressPrice = null;
    target.tvAddressHousePrice = null;
    target.tvAddressArea = null;
    target.tvAddressHouseArea = null;
    target.tvAddressHouseNumberPhone = null;
    target.tvAddressHousePhone = null;
    target.tvAddressHouseNumberCompany = null;
    target.tvAddressHouseCompany = null;
    target.tvAddressHouseNumberAgent = null;
    target.tvAddressHouseAgent = null;
    target.tvAddressHouseNumberTong = null;
    target.tvAddressHouseTong = null;
    target.tvAddressHouseNumberState = null;
    target.tvAddressHouseState = null;
    target.tvAddressHouseNumberName = null;
    target.tvAddressHouseName = null;
    target.imaageRecy = null;
    target.hometype = null;
    target.btnSaveAdress = null;
    target.qiuAddressReceiveTitle = null;
    target.qiuAddressDetail = null;
    target.qiu_address_num_name = null;
    target.qiuAddressReceive = null;
    target.qiuAddressHouseNumberTitle = null;
    target.qiuAddressHouseNumber = null;
    target.qiuAddressHouseNameTitle = null;
    target.qiuAddressHouseName = null;
    target.qiuHouseNameTitle = null;
    target.qiuHouseName = null;
    target.qiuXueliHouseNameTitle = null;
    target.qiuXueliHouseName = null;
    target.qiuAddressHouseNumberDetail = null;
    target.qiuAddressHouseDetail = null;
    target.qiuAddressPrice = null;
    target.qiuAddressHousePrice = null;
    target.qiuAddressArea = null;
    target.qiuAddressHouseArea = null;
    target.zhiweiImageRecy = null;
    target.btnSaveZhiwei = null;
    target.linerZhiwei = null;
    target.linerFang = null;
    target.zixunAddressReceiveTitle = null;
    target.zixunAddressDetail = null;
    target.zixunAddressReceive = null;
    target.zixinImageRecy = null;
    target.zixun = null;
    target.title = null;
    target.btnSaveZixun = null;
    target.content = null;
    target.btnZixun = null;
    target.btnHua = null;
    target.qiuAddressHouseNumTitle = null;
    target.tvAddressReceiveInformation = null;
    target.tvAddressInformation = null;
    target.rlAddressInformation = null;
    target.tvAddressHouseNumberInformation = null;
    target.tvAddressHouseInformation = null;
    target.tvInformationType = null;
    target.informationOne = null;
    target.informationTwo = null;
    target.informationThree = null;
    target.informationFour = null;
    target.informationFive = null;
    target.typeInformation = null;
    target.titleInformation = null;
    target.qiu_address_email_name = null;
    target.commonInformation = null;
    target.imaageInformation = null;
    target.btnSaveInformation = null;
    target.information = null;

    // Each anonymous listener holds the fragment through the captured target. Removing the
    // listener and nulling the held view drops the link from the view to the fragment. The fields
    // are non-null here only because the constructor finished, which unbind relies on.
    rlAddressReceiveView.setOnClickListener(null);
    rlAddressReceiveView = null;
    tvAddressTypeView.setOnClickListener(null);
    tvAddressTypeView = null;
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeThreeView.setOnClickListener(null);
    typeThreeView = null;
    typeFourView.setOnClickListener(null);
    typeFourView = null;
    typeFiveView.setOnClickListener(null);
    typeFiveView = null;
    hometypeView.setOnClickListener(null);
    hometypeView = null;
    btnSaveAdressView.setOnClickListener(null);
    btnSaveAdressView = null;
    qiuAddressReceiveView.setOnClickListener(null);
    qiuAddressReceiveView = null;
    btnSaveZhiweiView.setOnClickListener(null);
    btnSaveZhiweiView = null;
    zixunAddressReceiveView.setOnClickListener(null);
    zixunAddressReceiveView = null;
    btnSaveZixunView.setOnClickListener(null);
    btnSaveZixunView = null;
    btnZixunView.setOnClickListener(null);
    btnZixunView = null;
    btnHuaView.setOnClickListener(null);
    btnHuaView = null;
    rlAddressInformationView.setOnClickListener(null);
    rlAddressInformationView = null;
    tvInformationTypeView.setOnClickListener(null);
    tvInformationTypeView = null;
    informationOneView.setOnClickListener(null);
    informationOneView = null;
    informationTwoView.setOnClickListener(null);
    informationTwoView = null;
    informationThreeView.setOnClickListener(null);
    informationThreeView = null;
    informationFourView.setOnClickListener(null);
    informationFourView = null;
    informationFiveView.setOnClickListener(null);
    informationFiveView = null;
    btnSaveInformationView.setOnClickListener(null);
    btnSaveInformationView = null;
    // Last listener removed. This view is reachable only through typeAddressReceiveView, so
    // without this step its listener would stay attached.
    typeAddressReceiveView.setOnClickListener(null);
    typeAddressReceiveView = null;
  }
}
