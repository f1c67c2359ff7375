/*
 * Chooses a call by type: 1 fetches with getMyRchant and one String, and any other value calls
 * deletemygoods with two Strings. Both use an IRequest created through HttpUtils.
 */
package com.telvefen.presenter;

import com.telvefen.core.BaseCall;
import com.telvefen.core.IRequest;
import com.telvefen.utils.HttpUtils;

import io.reactivex.Observable;

public class MyRchantPresenter extends BasePresenter {
    private int type;

    public MyRchantPresenter(BaseCall baseCall,int type) {

        super(baseCall);
        this.type = type;
    }

    @Override
    protected Observable observable(Object... obj) {
        IRequest iRequest = HttpUtils.getHttpUtils().create(IRequest.class);
        // Only exactly 1 selects the fetch; 0, 2 and negative values all go to the delete call.
        if (type ==1){

            return iRequest.getMyRchant((String) obj[0]);
        }else
            return iRequest.deletemygoods((String) obj[0],(String) obj[1]);
    }
}
