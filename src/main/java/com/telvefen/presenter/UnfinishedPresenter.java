/*
 * Depending on type, lists unfinished orders through getUnfinished with a String and an Integer,
 * or deletes one through deleteOrder with two Strings.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class UnfinishedPresenter extends BasePresenter {
    private int type;

    public UnfinishedPresenter(BaseCall baseCall,int type) {
        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        // Only 1 lists; every other value deletes, so the second argument must be an Integer in
        // one mode and a String in the other.
        if (type ==1){
            return iRequest.getUnfinished((String) obj[0],(Integer)obj[1]);
        }else
            return iRequest.deleteOrder((String) obj[0],(String)obj[1]);
    }
}
