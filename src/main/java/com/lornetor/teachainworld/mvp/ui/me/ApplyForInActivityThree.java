/*
 * Shows the bg_applyforin_three image in bgState and sends the user to MainActivity with the extra
 * tabNumber set to 3, whether they tap the back button or press the hardware back key.
 * buildPresenter returns null, so this screen has no presenter to call.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class ApplyForInActivityThree extends BaseActivity {
    @BindView(R.id.bg_state)
    ImageView bgState;
    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_applyforin_three;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Glide.with(this)
                .load(R.mipmap.bg_applyforin_three)
                .into(bgState);
    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                // Starts MainActivity on top without finishing this screen, with the same intent
                // the hardware back key builds.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("tabNumber", 3);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tabNumber", 3);
            startActivity(intent);

            // Returning true consumes the back press, so the default back handling does not run;
            // other keys and key-up events go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
