/*
 * Fragment base that builds its view once and keeps it. The first onCreateView inflates
 * getLayoutId(), binds fields, creates the status-bar helper and calls initWidget and then
 * initView. Later calls return the cached root. It also offers activity launching and a loading
 * dialog, both using the context saved in onAttach.
 */
package com.obdato.mall.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Inflates getLayoutId(), binds it and runs initWidget and initView once per instance. The same
 * root is handed back when the fragment is attached again; the bindings are cleared in onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected ImmersionBar statusBar;
    /**
     * Kept after the view is destroyed, so bound fields stay valid until onDestroy.
     */
    private View root;
    private Unbinder unbinder;
    private ProgressDialog loading;

    public abstract int getLayoutId();

    protected void initWidget(View parent) {
    }

    protected void initView(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // openActivity and showLoading depend on this, so they need the fragment to be attached.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This guard runs setup once per instance even when the view is created again.
        if (root == null) {
            root = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, root);
            // Created but not configured here; subclasses set its style.
            statusBar = ImmersionBar.with(this);
            initWidget(root);
            initView(root);
        }
        return root;
    }

    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Only the newest dialog is kept, for hideLoading to dismiss.
     */
    protected void showLoading() {
        loading = ProgressDialog.show(mContext, null, "加载中…");
    }

    protected void hideLoading() {
        // Nothing to dismiss if showLoading was never called.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A tab restored detached and then removed never had a view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
