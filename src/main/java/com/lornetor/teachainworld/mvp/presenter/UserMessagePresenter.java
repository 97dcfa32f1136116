package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.UserMessageContract;
import com.lornetor.teachainworld.mvp.model.UserMessageModel;
import com.lornetor.teachainworld.mvp.ui.me.CreateWalletActivity;
import com.lornetor.teachainworld.mvp.ui.me.EditorMyMessageActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyWalletActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the user profile screen. It loads the profile, fills the views passed in, and
 * routes wallet taps by whether a wallet address and an ID code exist.
 */
public class UserMessagePresenter extends BasePresenter<UserMessageContract.IView> implements UserMessageContract.IPresenter {

    UserMessageContract.IModel iModel;
    private UserMessageBean userMessageBean;

    /**
     * Stays false until the first successful profile load. Until then enterTheWallet ignores taps,
     * so userMessageBean is never read before it is set.
     */
    private boolean isUserMessage = false;

    @Override
    public void onCreate() {
        iModel = new UserMessageModel();
    }

    @Override
    public void getUsetMessage(String id, final ImageView imgAvatar,
                               final TextView tvLevel, final TextView tvUserName,
                               final TextView tvPhoneNum, final TextView tvRanking,
                               final ImageView imgMedal) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", id);
        // The value from getAPIUrl() is appended as the JSESSIONID path parameter. Every request
        // in this presenter builds its path the same way.
        addSubscribe(this.iModel.getUsetMessage("a/user/userMessage/view;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<UserMessageBean>() {
            public void onSuccess(UserMessageBean content) {
                userMessageBean = content;
                // Set right after the bean, so enterTheWallet never sees the flag without a bean.
                isUserMessage = true;

                getUserMessageBean();

                mView.getUserMessageBean(userMessageBean);
                // Both an empty and a null photo skip loading, so the avatar view keeps whatever
                // it already shows.
                if (!"".equals(getUserMessage().getPhoto()) && getUserMessage().getPhoto() != null) {
                    /**
                     * 加载圆形图片
                     */
                    Glide.with(mView.getViewContext()).load(getUserMessage().getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgAvatar);
                }
                // Grades other than "1" to "4" leave tvLevel's text unchanged.
                if (userMessageBean.getUserGrade().equals("1")) {
                    tvLevel.setText("茶农");
                } else if (userMessageBean.getUserGrade().equals("2")) {
                    tvLevel.setText("茶师");
                } else if (userMessageBean.getUserGrade().equals("3")) {
                    tvLevel.setText("茶商");
                } else if (userMessageBean.getUserGrade().equals("4")) {
                    tvLevel.setText("茶道");
                }
                // A null or empty real name falls back to a fixed display name.
                if (!"".equals(userMessageBean.getRealName()) && userMessageBean.getRealName() != null) {
                    tvUserName.setText(userMessageBean.getRealName());
                }else {
                    tvUserName.setText("茶链世界");
                }
                tvPhoneNum.setText(userMessageBean.getLoginName());
                // Concatenating with "" passes a String, so setText never treats a numeric ranking
                // as a string resource id.
                tvRanking.setText(userMessageBean.getRanking() + "");

                // A null or empty agency hides the medal. A non-empty value other than "1", "2" or
                // "3" leaves the medal view untouched.
                if (!"".equals(userMessageBean.getAgency()) && userMessageBean.getAgency() != null) {
                    if (userMessageBean.getAgency().equals("1")) {
                        /**
                         * 加载本地图片
                         */
                        Glide.with(mView.getViewContext()).load(R.mipmap.bg_bronze_medal).into(imgMedal);
                    } else if (userMessageBean.getAgency().equals("2")) {
                        /**
                         * 加载本地图片
                         */
                        Glide.with(mView.getViewContext()).load(R.mipmap.bg_silver_medal).into(imgMedal);
                    } else if (userMessageBean.getAgency().equals("3")) {
                        /**
                         * 加载本地图片
                         */
                        Glide.with(mView.getViewContext()).load(R.mipmap.bg_gold_medal).into(imgMedal);
                    }
                } else {
                    imgMedal.setVisibility(View.GONE);
                }

                // The four wallet views come from createWallet, which must have run before this
                // response arrives. With an address the wallet display is shown; without one the
                // create-wallet entry is shown.
                if (userMessageBean.getWalletAddress() != null && !"".equals(userMessageBean.getWalletAddress())) {
                    tvCreateWallet.setVisibility(View.GONE);
                    imgCreateWallet.setVisibility(View.GONE);
                    tvWallet.setVisibility(View.VISIBLE);
                    tvWalletAddress.setVisibility(View.VISIBLE);
                    tvWalletAddress.setText(userMessageBean.getWalletAddress());
                } else {
                    tvCreateWallet.setVisibility(View.VISIBLE);
                    imgCreateWallet.setVisibility(View.VISIBLE);
                    tvWallet.setVisibility(View.GONE);
                    tvWalletAddress.setVisibility(View.GONE);
                }
                // The bean is cached under "USERMESSAGE" only after all the views above are
                // filled. An exception thrown earlier in this method skips the cache write.
                ACache.get(mView.getViewContext()).put("USERMESSAGE", content);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only a message exactly equal to "登录失效" goes to LoginVersion, which receives the
                // error cast to ApiException. Both branches then show the message as a toast.
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }

    /**
     * Set only by createWallet and read when the profile response arrives.
     */
    private TextView tvCreateWallet, tvWalletAddress, tvWallet;
    private ImageView imgCreateWallet;

    /**
     * 进入钱包
     */
    public void enterTheWallet() {
        // Does nothing until a profile has loaded.
        if (isUserMessage == true) {
            // With an address, the prohibition check runs first, and only its reply can open the
            // wallet.
            if (userMessageBean.getWalletAddress() != null && !"".equals(userMessageBean.getWalletAddress())) {
                getWalletProhibition();
            } else {
                // Only a null ID code sends the user to the editor for real-name verification. An
                // empty string still goes on to wallet creation.
                if (userMessageBean.getIdCode() == null) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请先进行实名认证");
                    Intent intent = new Intent(mView.getViewContext(), EditorMyMessageActivity.class);
                    mView.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(mView.getActivity(), CreateWalletActivity.class);
                    intent.putExtra("userName", userMessageBean.getRealName());
                    intent.putExtra("mobile", userMessageBean.getMobile());
                    mView.getActivity().startActivity(intent);
                }
            }
        }
    }

    /**
     * 禁用按钮点击之前请求一下禁用接口，成功之后在跳转下一个页面
     */
    private void getWalletProhibition() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(this.iModel.getWalletProhibition("a/user/userMessage/walletProhibition;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {
            public void onSuccess(String content) {
                // Only the reply "1" opens the wallet. Any other reply is shown to the user as the
                // toast text.
                if (content.equals("1")) {
                    Intent intent = new Intent(mView.getActivity(), MyWalletActivity.class);
                    intent.putExtra("myWalletAddress", userMessageBean.getWalletAddress());
                    mView.getActivity().startActivity(intent);
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), content);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }

    /**
     * 查询订单消息
     */
    public void findOrderMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        this.addSubscribe(this.iModel.findOrderMessage("a/order/purchaseorder/shoppingPurchaseOrder/findListNo;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<TeaTreeOrderMessageBean>() {
            @Override
            public void onSuccess(TeaTreeOrderMessageBean content) {
                // A count below 1 hides its badge with INVISIBLE rather than GONE, so the badge
                // keeps its space and the row layout does not shift.
                if (content.storeArrearage < 1) {
                    mView.imgNotPaying().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgNotPaying().setVisibility(View.VISIBLE);
                }
                if (content.storeAccount < 1) {
                    mView.imgPayment().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgPayment().setVisibility(View.VISIBLE);
                }
                if (content.storeDelivery < 1) {
                    mView.imgTheGoods().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgTheGoods().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }

    /**
     * 查询消息点
     */
    public void findUserUnread() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        this.addSubscribe(this.iModel.findUserUnread("a/whole/information/sysInformation/findByUserStatus;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<String>() {
            @Override
            public void onSuccess(String content) {
                // Only the exact string "0" hides the dot. Any other reply, including an empty
                // one, shows it.
                if (content.equals("0")) {
                    mView.imgDessageDot().setVisibility(View.GONE);
                } else {
                    mView.imgDessageDot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }

    public UserMessageBean getUserMessageBean() {
        return userMessageBean;
    }

    /**
     * Stores the wallet views that the profile callback updates. Call this before getUsetMessage
     * so they are not null when the response is applied.
     */
    public void createWallet(TextView tvCreateWallet, ImageView imgCreateWallet, TextView tvWallet, TextView tvWalletAddress) {
        this.tvCreateWallet = tvCreateWallet;
        this.imgCreateWallet = imgCreateWallet;
        this.tvWallet = tvWallet;
        this.tvWalletAddress = tvWalletAddress;
    }

    /**
     * Pairs with the addSubscribe call that every request in this presenter goes through.
     */
    public void onDestroyView() {
        unSubscribe();
    }

}
