package com.melrino.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the index tab pages: the host activity is kept statically while a page is attached,
 * and the page's tag is the "tag" argument of its newInstance.
 */
public abstract class BaseChildFragment extends BaseFragment {
    protected static Activity activity;
    protected boolean debug;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    public String getPageTag() {
        return getArguments().getString("tag");
    }
}
