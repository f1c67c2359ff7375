package com.telvefen.bean;

/**
 * Callbacks that a picture grid uses for its plus tile and for finished uploads.
 */
public interface IMakePic {
    /**
     * 点击加号处理的逻辑
     */
    void takePic();

    /**
     * 图片上传完毕处理的逻辑
     * @param fileName:返回是图片路径
     */
    void onImageUpload(String fileName);
}
