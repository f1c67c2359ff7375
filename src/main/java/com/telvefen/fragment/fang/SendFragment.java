package com.telvefen.fragment.fang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.OnClick;

import com.telvefen.R;
import com.telvefen.fragment.BaseFragment;

/**
 * The 房产 publish tab: ShowFragment's house form and its property-information form, one at a
 * time, chosen by the two buttons on top.
 */
public class SendFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send;
    }

    @Override
    protected void initView() {
        FragmentManager manager = getChildFragmentManager();
        // After a restore the manager already holds both forms.
        if (manager.findFragmentByTag("0") == null) {
            Fragment information = new ShowFragment(3);
            manager.beginTransaction()
                    .add(R.id.fl_send, new ShowFragment(0), "0")
                    .add(R.id.fl_send, information, "3")
                    .hide(information)
                    .commit();
        }
    }

    @OnClick({R.id.rb_send_fang, R.id.rb_send_information})
    public void onViewClicked(View view) {
        FragmentManager manager = getChildFragmentManager();
        boolean fang = view.getId() == R.id.rb_send_fang;
        manager.beginTransaction()
                .show(manager.findFragmentByTag(fang ? "0" : "3"))
                .hide(manager.findFragmentByTag(fang ? "3" : "0"))
                .commit();
    }

    @Override
    public String getPageName() {
        return "发布";
    }
}
