/*
 * Signs a user in with only an account name. The back arrow and the login button both close the
 * screen. A login first needs a non-blank account, which LoginStateUtil records for this context.
 */
package com.melrino.shoppingguide.page.personal.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.ui.activity.base.BaseActivity;
import com.melrino.shoppingguide.util.logging.LoginStateUtil;

/**
 * Stand-in for the sign-in service's screen: the account typed in is recorded as signed in.
 */
public class UserLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("登录");
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            // Surrounding spaces are trimmed, so an input of only spaces counts as empty.
            String account = ((EditText) findViewById(R.id.edt_login_account)).getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                // Returning here keeps the screen open so the user can type an account.
                return;
            }
            LoginStateUtil.login(this, account);
        }
        // Both the back arrow and a successful login reach this line; an empty account never does.
        finish();
    }
}
