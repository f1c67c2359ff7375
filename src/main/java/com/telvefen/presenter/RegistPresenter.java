/*
 * Covers two calls, chosen by type: 1 sends getCode with one String, and any other value submits
 * regist with five Strings taken from obj in order.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class RegistPresenter extends BasePresenter {
    private int type ;

    public RegistPresenter(BaseCall baseCall,int type ) {
        super(baseCall);
        this.type =type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        // Only 1 takes the code path; for any other value the caller must supply all five
        // arguments, or the array access throws ArrayIndexOutOfBoundsException.
        if(type ==1){
            return iRequest.getCode((String) obj[0]);
        }else
            return iRequest.regist((String) obj[0], (String) obj[1], (String) obj[2], (String) obj[3], (String) obj[4]);
    }
}
