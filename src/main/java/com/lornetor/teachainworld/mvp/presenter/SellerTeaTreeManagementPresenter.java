/*
 * Shows the seller's tea tree holding and a centred transfer dialog that posts a sell offer.
 * findSavePar fetches limits into saveParBean: the holding, yesterday's price, the transferable
 * count, and the minimum and maximum ratios. teaTreeTransferPopu reads that bean, so a findSavePar
 * call must have completed first. The dialog keeps its edit fields in presenter fields, so text
 * watchers can show a live total and the submit handler can check the fields in a fixed order
 * before sending. A successful save reloads the limits and closes the dialog, and errors are
 * toasted, with the login-expired message also routed to LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.SellerTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.model.SellerTeaTreeManagementModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.utils.BigDecimalUtils;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

public class SellerTeaTreeManagementPresenter extends BasePresenter<SellerTeaTreeManagementContract.IView> implements SellerTeaTreeManagementContract.IPresenter {

    private SellerTeaTreeManagementContract.IModel iModel;
    /**
     * Read by TeaTreeTransferPopu.onCreateContentView, so it must hold the dialog layout before
     * the popup is constructed.
     */
    private int layout;
    /**
     * Reassigned each time the dialog opens; the watchers and the submit handler read whichever
     * dialog was built last.
     */
    private EditText etTransferPrice, etTransferNumber;
    private TextView tvTolPrice;
    /**
     * Relative endpoint rebuilt before every request: the action path, then ";JSESSIONID=", then
     * the value from getAPIUrl.
     */
    private String accountStr;
    /**
     * Stays null until the first findSavePar succeeds. Its getters return strings that the submit
     * checks parse as doubles.
     */
    private SaveParBean saveParBean;

    @Override
    public void onCreate() {
        iModel = new SellerTeaTreeManagementModel();
    }

    public void findSavePar() {
        Map<String, String> SavePar = new HashMap<>();
        // userId is sent empty.
        SavePar.put("userId", "");//用户id
        accountStr = "a/treedeal/teatreedeal/teaTreeDeal/findSavePar;JSESSIONID=" + getAPIUrl();

        addSubscribe(
                iModel.findSavePar(accountStr, SavePar)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleBody())
                        .subscribeWith(new CommonSubscriber<SaveParBean>() {
                            @Override
                            public void onSuccess(SaveParBean bean) {
                                // Kept for the dialog, which uses it for the displayed values and
                                // for the price and quantity limits.
                                saveParBean = bean;
                                mView.tvTeaTree().setText(saveParBean.getTeaTree());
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
                        })
        );
    }

    public void teaTreeTransferPopu() {
        // Set before the popup object is created, so its content view inflates this layout.
        layout = R.layout.popup_tea_tree_reansfer;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getViewContext());
        // Touches outside do not close the dialog; only the close icon or a successful save
        // dismiss it.
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        View popupView = teaTreeTransferPopu.getContentView();

        TextView view = popupView.findViewById(R.id.tv_tea_tree_pice);

        TextView tvPrice = popupView.findViewById(R.id.tv_price);
        TextView tvTeaTree = popupView.findViewById(R.id.tv_tea_tree);
        TextView tvTransferNum = popupView.findViewById(R.id.tv_transfer_num);

        tvPrice.setText(saveParBean.getYesterdayPrice().toString());
        tvTeaTree.setText(saveParBean.getTeaTree().toString());
        tvTransferNum.setText(saveParBean.getTransferNum().toString());

        etTransferPrice = popupView.findViewById(R.id.et_transfer_price);
        etTransferNumber = popupView.findViewById(R.id.et_transfer_number);
        EditText etPayPassword = popupView.findViewById(R.id.et_pay_password);
        tvTolPrice = popupView.findViewById(R.id.tv_tol_price);

        // Must run after both edit fields are looked up, since the watchers use them.
        NummberMonitor();


        TextView tv_btn_transfer = popupView.findViewById(R.id.tv_btn_transfer);
        popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        tv_btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Checks run in order and stop at the first failure, each with its own toast. The
                // order is: price numeric, price within bounds, quantity present, quantity above
                // zero, quantity within the transferable count, quantity a whole number, then a
                // non-empty pay password.
                if (!RegexUtils.isNumber(etTransferPrice.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入出让价格");
                } else if (Double.parseDouble(etTransferPrice.getText().toString().trim()) < Double.parseDouble(saveParBean.getYesterdayPrice()) - Double.parseDouble(saveParBean.getMinimum()) * Double.parseDouble(saveParBean.getYesterdayPrice())) {
                    double miniNum = Double.parseDouble(saveParBean.getYesterdayPrice()) - Double.parseDouble(saveParBean.getMinimum()) * Double.parseDouble(saveParBean.getYesterdayPrice());

                    ToastUtils.showTextToast(mView.getViewContext(), "出让价格不能小于" + miniNum);
                } else if (Double.parseDouble(etTransferPrice.getText().toString().trim()) > Double.parseDouble(saveParBean.getYesterdayPrice()) + Double.parseDouble(saveParBean.getMaximum()) * Double.parseDouble(saveParBean.getYesterdayPrice())) {
                    double maxNum = Double.parseDouble(saveParBean.getYesterdayPrice()) + Double.parseDouble(saveParBean.getMaximum()) * Double.parseDouble(saveParBean.getYesterdayPrice());

                    ToastUtils.showTextToast(mView.getViewContext(), "出让价格不能大于" + maxNum);
                } else if ("".equals(etTransferNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入出让数量");
                } else if (Double.parseDouble(etTransferNumber.getText().toString().trim()) > 0) {
                    if (Double.parseDouble(etTransferNumber.getText().toString().trim()) > Double.parseDouble(saveParBean.getTransferNum())) {
                        ToastUtils.showTextToast(mView.getViewContext(), "可出让数量不足");
                    } else {
                        // By this point the quantity has parsed as a positive number not above the
                        // transferable count; this check rejects fractions such as 2.5.
                        if (!isInteger(etTransferNumber.getText().toString().trim())) {
                            ToastUtils.showTextToast(mView.getViewContext(), "出让数量必须为整数");
                        } else {
                            if ("".equals(etPayPassword.getText().toString().trim())) {
                                ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                            } else {
                                // The total is recomputed from the fields rather than read from
                                // the label; 9.5 and 4 give 38.0.
                                double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));
                                Map<String, String> TransferRequest = new HashMap<>();
                                TransferRequest.put("price", etTransferPrice.getText().toString().trim());//	价格
                                TransferRequest.put("number", etTransferNumber.getText().toString().trim());//	出让数量
                                TransferRequest.put("tolPrice", tolPrice + "");//	总价格
                                // The pay password is sent as the MD5 digest of its trimmed text,
                                // made by MD5Util.
                                TransferRequest.put("password", MD5Util.getMD5Str(etPayPassword.getText().toString().trim()));//	支付密码

                                // New offers are sent unpinned, with an empty pin time.
                                TransferRequest.put("stickState", "0");//置顶状态
                                TransferRequest.put("stickTime", "");//置顶时间
                                TransferRequest.put("userId", "");//用户id
                                accountStr = "a/treedeal/teatreedeal/teaTreeDeal/save;JSESSIONID=" + getAPIUrl();

                                addSubscribe(
                                        iModel.savetTeaTreeDeal(accountStr, TransferRequest)
                                                .compose(RxUtils.applyFSchedulers())
                                                .compose(RxUtils.handleMsg())
                                                .subscribeWith(new CommonSubscriber<String>() {
                                                    @Override
                                                    public void onSuccess(String msg) {
                                                        ToastUtils.showTextToast(mView.getViewContext(), msg.toString());
                                                        // Reloading refreshes the holding label and the
                                                        // limits in saveParBean before the dialog closes.
                                                        findSavePar();
                                                        teaTreeTransferPopu.dismiss();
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
                                                })
                                );

                            }
                        }
                    }
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), "出让数量不能小于1");
                }
            }
        });
    }

    /**
     * Matches an optional leading sign followed by any number of digits: "12" and "-3" match,
     * "2.5" does not. The submit handler only calls it on quantities already known to be positive.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * Adds identical watchers to both fields, so editing either one recomputes the total from
     * both.
     */
    private void NummberMonitor() {
        etTransferPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The total appears only when both fields are numeric; 9.5 and 4 show 38.0元.
                // Otherwise the label resets to 0.0元.
                if (RegexUtils.isNumber(etTransferPrice.getText().toString().trim()) && RegexUtils.isNumber(etTransferNumber.getText().toString().trim())) {
                    double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));

                    tvTolPrice.setText(tolPrice + "元");
                } else {
                    tvTolPrice.setText("0.0" + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTransferNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (RegexUtils.isNumber(etTransferPrice.getText().toString().trim()) && RegexUtils.isNumber(etTransferNumber.getText().toString().trim())) {
                    double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));

                    tvTolPrice.setText(tolPrice + "元");
                } else {
                    tvTolPrice.setText("0.0" + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * An inner class, so it can read the presenter's layout field when building its content view.
     */
    class TeaTreeTransferPopu extends BasePopupWindow {

        public TeaTreeTransferPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(layout);
        }
    }
}
