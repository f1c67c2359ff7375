/*
 * Holds app-wide constants: preference keys, request and result codes, message codes, limits and
 * image folder paths under external storage. Every member is static final. Only the three paths
 * are computed at run time, when the class is first loaded; all other values are fixed literals.
 */
package com.telvefen.bean;

import android.os.Environment;

public class Global {
    public static final String TOKEN="YOUR_TOKEN";
    public static final String PERSONID="personid";
    public static final String PASSWORD="password";
    public static final String PHONENUMBER="phonenumber";
    public static final String ISFIREST="isfirst";
    public static final String USERIMAGE="userImage";
    public static final String NICKENAME="nickname";
    public static final String Tag="com.telvefen.fileprovider";
    public static final int IMAGE_REQUEST_CODE=12;
    /**
     * Each path ends with a slash so a file name can be appended directly. The external storage
     * directory is read once, at class load, and is not refreshed afterwards.
     */
    public static final String HeadPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Telvefen/Image/HeadPath/";
    public static final String ImagePath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Telvefen/Image/ImagePath/";
    public static final String STOREIMGPATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Telvefen/Image/StroeImgPath/";
    public static final int REQUESTCODE=200;
    public static final int REQUESTCODE1=201;
    public static final int RESULTCODE=300;
    public static final int RESULTCODE1=400;
    public static final int SDK_PAY_FLAG = 1;

    public static final int MAX_COUNT = 3;//最大图包括加号
    public static final int ITEM_ADD = 0;
    public static final int ITEM_CONTENT = 1;
    /**
     * UPDATE_CART_UI and UPDATE_CART_ANIM have different values, 1 and 2, so the two cart updates
     * can be told apart wherever they are compared.
     */
    public static final int UPDATE_CART_UI = 0X01;
    public static final int UPDATE_CART_ANIM = 0X02;


    public static final String SHOP_ID="shop_id";
    public static final int EXIT=2000;
    //点击更多中
    public static final int SHOW=10000;
    public static final int EDIT=20000;
    /**
     * 用户种类
     */
    public static final String USERTYPE="usetype";
    /**
     * 微信appid
     */
    public static final String Wx_APP_ID="YOUR_WX_APP_ID";
    public static final String LATITUDE="latitude";
    public static final String LONGITUDE="longitude";
    /**
     * 注册
     */
    public static final String ISREGISTSTORE="isRegist";
    /**
     * 刷新
     */
    public static final int STOREREFRESH=3;
    /**
     * 加载
     */
    public static final int STORERLOADMORE=4;
}
