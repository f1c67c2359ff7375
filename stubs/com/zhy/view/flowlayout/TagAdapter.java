/* Stand-in for hongyang's flowlayout (com.zhy.view.flowlayout), which no registry serves: only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Gives a {@link TagFlowLayout} one view per item of its list. */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    /** The view that shows item {@code t}, at {@code position}, in {@code parent}. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
