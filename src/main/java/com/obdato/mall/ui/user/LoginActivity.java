/*
 * Shows activity_login and, on each tap of the login button, posts the typed account and password
 * to the login API. On success it stores the response's data as the session token through
 * SessionHelper, where LoginHelper later reads it to decide the user is logged in, and then
 * closes. On failure the screen stays open.
 */
package com.obdato.mall.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.commonlibrary.http.bean.ResponseBean;
import com.commonlibrary.http.callback.HttpCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.obdato.mall.R;
import com.obdato.mall.base.Api;
import com.obdato.mall.http.HttpHelper;
import com.obdato.mall.util.AccountHelper;
import com.obdato.mall.util.SessionHelper;

/**
 * Logs in with an account and a password, keeps the token and closes.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        HttpParams params = new HttpParams();
        // Both fields are read at tap time and sent as typed, even when empty.
        params.put("account", ((TextView) findViewById(R.id.et_account)).getText().toString());
        params.put("password", ((TextView) findViewById(R.id.et_password)).getText().toString());
        HttpHelper.post(this, Api.LOGIN, hashCode(), params, new HttpCallback<ResponseBean<String>>() {
            @Override
            public void onResult(ResponseBean<String> response) {
                SessionHelper.setToken(response.data);
                finish();
            }

            @Override
            public void onError(Response<ResponseBean<String>> response) {
                // An error without a body shows no message, and the screen stays open for another
                // try.
                if (response.body() != null) {
                    AccountHelper.showToast(response.body().msg);
                }
            }
        });
    }
}
