/*
 * Picks one of four IRequest calls by the name given at construction, casts the varargs to that
 * call's parameter types, and returns the call's Observable to BasePresenter.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class MyCollectPresenter extends BasePresenter {
    private String name;

    public MyCollectPresenter( BaseCall baseCall, String name) {
        super(baseCall);
        this.name = name;
    }


    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        switch (name){
            case "我的收藏":
                return iRequest.getMyCollectData((String) obj[0]);
            case "我的评价":
                return iRequest.getMyAppraiseData((String) obj[0]);
            case "删除收藏":
                return iRequest.deleteCollect((String) obj[0], (String) obj[1]);
            case "删除评价":
                // Here the first argument must be an Integer, which is unboxed to int; the other
                // cases take only Strings.
                return iRequest.deleteAppraise((int) obj[0], (String) obj[1]);



        }
        // Any name that matches no case label yields null.
        return null;
    }
}
