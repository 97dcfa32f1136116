/*
 * Loads the current user's tea-friend summary and friend list from the server and binds them to
 * the view, and opens an HTML agreement page in a web view. findMyTeaFriend requests the data
 * through the model, fills the level, name, counts and invite code, then builds a TeaFriendAdapter
 * over the returned user list. The adapter's contact-way callback opens a popup that fetches one
 * friend's name and phone. The payment password entered in that popup is kept in payPassword, and
 * isShowPhone is set after a successful lookup, so later lookups skip the prompt and resend the
 * stored password hashed with MD5Util. onCreate must run before any request method because it
 * creates the model they all use.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaFriendConteact;
import com.lornetor.teachainworld.mvp.model.TeaFriendmodel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.TeaFriendAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaFriendBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeaFriendPresenter extends BasePresenter<TeaFriendConteact.IView> implements TeaFriendConteact.IPresenter {
    /**
     * Created in onCreate; every request method dereferences it, so it is null until onCreate has
     * run.
     */
    private TeaFriendConteact.IModel iModel;
    /**
     * Holds the last successful myTeaFriend response; it is cleared at the start of each
     * findMyTeaFriend call, so a failed reload leaves it null rather than holding older data.
     */
    private TeaFriendBean teaFriendBean;
    /**
     * Replaced by the server's list on each successful load; the contact-way callbacks index into
     * it by adapter position, so it must be the same list the adapter shows.
     */
    private List<UserMessageBean> userMessageBeanList = new ArrayList<>();
    private TeaFriendAdapter teaFriendAdapter;
    /**
     * Becomes true after the first successful phone lookup and is not set back to false anywhere
     * in this class, which switches later contact-way taps to the branch without a password
     * prompt.
     */
    private boolean isShowPhone = false;
    /**
     * Plain-text payment password from the last submitted prompt; only its hash from
     * MD5Util.getMD5Str is put in requests.
     */
    private String payPassword = "";

    @Override
    public void onCreate() {
        iModel = new TeaFriendmodel();
    }


    @Override
    public void findAgreement() {
        Map<String, String> map = new HashMap<>();
        // The agreement type is sent as the string "6"; the success handler treats the response
        // body as an HTML fragment.
        map.put("agreementType", "6");
        // handleBody is composed after applyFSchedulers, so CommonSubscriber receives the
        // unwrapped body; addSubscribe hands the subscription to BasePresenter.
        addSubscribe(iModel.findAgreement(map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Wraps the fragment in a minimal page with a device-width viewport that
                        // disables user zoom, and 15px side padding on the body.
                        String html = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" + "<!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n" +
                                "<body style = 'padding:0px 15px;'>\n" +
                                data +
                                "</body>\n" +
                                "</html>\n";
                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        // The full HTML string, not a link, is passed under the "url" key,
                        // together with the level-rules page title.
                        intent.putExtra("url", html);
                        intent.putExtra("title", "等级规则");
                        mView.getViewContext().startActivity(intent);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the exception message is shown as a
                        // toast.
                        super.onError(e);
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }

    /**
     * 1茶农，2茶师，3茶商，4茶道
     */
    @Override
    public void findMyTeaFriend(String userGrade) {
        // Drops the previous response before the request so the field only ever holds data from
        // the newest successful call.
        if (teaFriendBean != null) {
            teaFriendBean = null;
        }
        Map<String, String> map = new HashMap<>();
        // userGrade selects which tier of friends to fetch; userId is sent as an empty string.
        map.put("userGrade", userGrade);
        map.put("userId", "");
        // The value from getAPIUrl is appended to the path after ";JSESSIONID=".
        addSubscribe(iModel.findMyTeaFriend("a/user/userMessage/myTeaFriend;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<TeaFriendBean>() {


                    @Override
                    public void onSuccess(TeaFriendBean data) {
                        teaFriendBean = data;
                        // Maps the grade code to its level label; a code other than "1" to "4"
                        // leaves tvLevel showing whatever it showed before.
                        if (data.getUserGrade().equals("1")) {
                            mView.tvLevel().setText("茶农");
                        } else if (data.getUserGrade().equals("2")) {
                            mView.tvLevel().setText("茶师");
                        } else if (data.getUserGrade().equals("3")) {
                            mView.tvLevel().setText("茶商");
                        } else if (data.getUserGrade().equals("4")) {
                            mView.tvLevel().setText("茶道");
                        }

                        mView.tvUserName().setText(data.getRealName());
                        // Numeric values become text by concatenation with an empty string, e.g.
                        // 12 is shown as "12".
                        mView.tvSignInNum().setText(data.getStandard() + "");

                        mView.tvTeamNum().setText(data.getFans() + "");
                        mView.tvInviteCode().setText(data.getInviteCode());
                        userMessageBeanList = data.getUserMessageList();
                        // Nested scrolling is turned off so the list moves with its scrolling
                        // parent instead of scrolling on its own.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        // A new adapter is built around the new list on every load rather than
                        // refreshing an existing one.
                        teaFriendAdapter = new TeaFriendAdapter(mView.getViewContext(), userMessageBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(teaFriendAdapter);
                        // Item clicks do nothing; only the contact-way action is handled.
                        teaFriendAdapter.setOnItemClickListener(new TeaFriendAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                            }

                            @Override
                            public void onContactWay(View view, int position, String contactWay) {
                                // After an earlier successful lookup, the popup opens straight in
                                // result mode: the password field and submit button are hidden and
                                // the lookup is sent at once.
                                if (isShowPhone) {
                                    LookTeaFriendConreactwayPopu lookTeaFriendConreactwayPopu = new LookTeaFriendConreactwayPopu(mView.getViewContext());
                                    lookTeaFriendConreactwayPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
                                    View popupView = lookTeaFriendConreactwayPopu.getContentView();
                                    EditText etPassword = (EditText) popupView.findViewById(R.id.et_password);
                                    TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
                                    TextView tvName = (TextView) popupView.findViewById(R.id.tv_name);
                                    TextView tvPhone = (TextView) popupView.findViewById(R.id.tv_phone);
                                    etPassword.setVisibility(View.GONE);
                                    tvCommit.setVisibility(View.GONE);
                                    tvName.setVisibility(View.VISIBLE);
                                    tvPhone.setVisibility(View.VISIBLE);
                                    Map<String, String> map = new HashMap<>();
                                    // Resends the hash of the stored password together with the
                                    // tapped friend's userId taken from the same position in the
                                    // list.
                                    map.put("paymentCode", MD5Util.getMD5Str(payPassword));
                                    map.put("userId", userMessageBeanList.get(position).getUserId());
                                    addSubscribe(iModel.myTeaFriendPhone("a/user/userMessage/myTeaFriendPhone;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                                            .compose(RxUtils.handleBody())
                                            .subscribeWith(new CommonSubscriber<Map<String, String>>() {
                                                @Override
                                                public void onSuccess(Map<String, String> data) {
                                                    // A null body leaves the name and phone fields
                                                    // empty.
                                                    if (data != null) {
                                                        isShowPhone = true;
                                                        tvName.setText(data.get("realName"));
                                                        tvPhone.setText(data.get("phone"));
                                                    }
                                                }


                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);

                                                    // A session-expiry message is routed to
                                                    // LoginVersion, with the exception cast to
                                                    // ApiException; both branches then show the message
                                                    // as a toast.
                                                    if (e.getMessage().equals("登录失效")) {
                                                        LoginVersion((ApiException) e);
                                                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                    } else {
                                                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                    }
                                                }
                                            }));
                                    // The close icon is the only way out, because touching outside
                                    // the popup was disabled when it was shown.
                                    popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            lookTeaFriendConreactwayPopu.dismiss();
                                        }
                                    });
                                } else {
                                    // Before any successful lookup, the popup shows the password
                                    // field and submit button, and the lookup only starts when
                                    // submit is pressed.
                                    LookTeaFriendConreactwayPopu lookTeaFriendConreactwayPopu = new LookTeaFriendConreactwayPopu(mView.getViewContext());
                                    lookTeaFriendConreactwayPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
                                    View popupView = lookTeaFriendConreactwayPopu.getContentView();
                                    EditText etPassword = (EditText) popupView.findViewById(R.id.et_password);
                                    TextView tvCommit = (TextView) popupView.findViewById(R.id.tv_commit);
                                    TextView tvName = (TextView) popupView.findViewById(R.id.tv_name);
                                    TextView tvPhone = (TextView) popupView.findViewById(R.id.tv_phone);
                                    popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            lookTeaFriendConreactwayPopu.dismiss();
                                        }
                                    });
                                    popupView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Blank input after trimming only shows a prompt toast
                                            // and sends nothing.
                                            if ("".equals(etPassword.getText().toString().trim())) {
                                                ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                                            } else {
                                                // The trimmed password is stored before the request,
                                                // so it stays stored even if the server rejects it.
                                                payPassword = etPassword.getText().toString().trim();
                                                Map<String, String> map = new HashMap<>();
                                                map.put("paymentCode", MD5Util.getMD5Str(payPassword));
                                                map.put("userId", userMessageBeanList.get(position).getUserId());
                                                addSubscribe(iModel.myTeaFriendPhone("a/user/userMessage/myTeaFriendPhone;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                                                        .compose(RxUtils.handleBody())
                                                        .subscribeWith(new CommonSubscriber<Map<String, String>>() {
                                                            @Override
                                                            public void onSuccess(Map<String, String> data) {
                                                                // On a non-null body the same popup switches to
                                                                // result mode and isShowPhone is set, so the next
                                                                // tap skips the prompt.
                                                                if (data != null) {
                                                                    isShowPhone = true;
                                                                    etPassword.setVisibility(View.GONE);
                                                                    tvCommit.setVisibility(View.GONE);
                                                                    tvName.setVisibility(View.VISIBLE);
                                                                    tvPhone.setVisibility(View.VISIBLE);
                                                                    tvName.setText(data.get("realName"));
                                                                    tvPhone.setText(data.get("phone"));
                                                                }
                                                            }


                                                            @Override
                                                            public void onError(Throwable e) {
                                                                super.onError(e);
                                                                if (e.getMessage().equals("登录失效")) {
                                                                    LoginVersion((ApiException) e);
                                                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());

                                                                } else {
                                                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                                }
                                                            }
                                                        }));
                                            }
                                        }
                                    });
                                }

                            }

                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same session-expiry handling as the phone lookup: LoginVersion for that
                        // message, a toast in both cases.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());

                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Centered popup whose content is popup_look_contactway; the contact-way callback finds
     * et_password, tv_commit, tv_name, tv_phone and img_close inside it.
     */
    class LookTeaFriendConreactwayPopu extends BasePopupWindow {

        public LookTeaFriendConreactwayPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.popup_look_contactway);
        }
    }
}
