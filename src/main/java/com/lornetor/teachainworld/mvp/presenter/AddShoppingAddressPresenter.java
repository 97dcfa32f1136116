/*
 * Backs a screen for creating, editing and deleting a shipping address. setShippingAddress copies
 * an existing address into the views and into the presenter's id, region ids and default flag.
 * getArea loads province.json into three index-aligned lists, which showPicker shows as a
 * three-level picker whose selection overwrites the region ids. commitAddress checks the form
 * against that shared state and posts it through the model. showDelAddressPopu confirms and
 * deletes the bound address, and both requests call mView.fis() on success.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.AddShoppingAddressContract;
import com.lornetor.teachainworld.mvp.model.AddShoppingAddressModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.AreaBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.CityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ProvinceBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.lornetor.teachainworld.utils.GetJsonDataUtil;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class AddShoppingAddressPresenter extends BasePresenter<AddShoppingAddressContract.IView> implements AddShoppingAddressContract.IPresenter{
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_FAILED = 3;
    private static final int MSG_LOAD_SUCCESS = 2;

    /**
     * Created in onCreate, so onCreate must run before commitAddress or the delete popup can send
     * a request.
     */
    private AddShoppingAddressContract.IModel iModel;

    /**
     * Only set by setShippingAddress; the delete confirmation reads it, so the popup expects an
     * existing address to have been bound first.
     */
    private ShippingAddressBean shippingAddressBean;
    /**
     * Stays null until setShippingAddress receives a bean, so a save without one sends a null "id"
     * entry.
     */
    private String id;
    private static boolean isLoaded = false;
    private Thread thread;

    private OptionsPickerView pvCustomOptions;
    /**
     * The three lists are index-aligned: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c in that province. The picker and
     * its listener rely on this to look up nested items.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Region ids start empty, and commitAddress rejects the form while any of them is "", so they
     * must be filled by setShippingAddress or by the picker.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    /**
     * Initial picker positions; nothing in this class changes them from 0, so the picker always
     * opens on the first province, city and district.
     */
    private int select1Options = 0;
    private int select2Options = 0;
    private int select3Options = 0;

    /**
     * "1" marks the address as default and "0" as not; it is sent as defaultAddress on save.
     */
    private String isDefault = "0";

    @Override
    public void onCreate() {
        iModel = new AddShoppingAddressModel();
    }

    //用已有的收货地址填充界面
    public void setShippingAddress(TextView tvName, TextView tvPhone, TextView tvRegion, TextView tvDetailedAddress, SwitchButton switchButton, ShippingAddressBean shippingAddressBean) {
        // A null bean leaves the views and state untouched, so the form stays blank with empty
        // region ids.
        if (shippingAddressBean != null) {
            this.shippingAddressBean = shippingAddressBean;
            this.id = shippingAddressBean.getId();
            tvName.setText(shippingAddressBean.getContacts());
            tvPhone.setText(shippingAddressBean.getPhoto());
            // Names are joined with no separator here, whereas the picker joins them with "-".
            tvRegion.setText(shippingAddressBean.getProvinceName() +shippingAddressBean.getCityName() +shippingAddressBean.getDistrictName());
            tvDetailedAddress.setText(shippingAddressBean.getDetailedAddress());
            this.provinceId = shippingAddressBean.getProvinceId();
            this.cityId = shippingAddressBean.getCityId();
            this.districtId = shippingAddressBean.getDistrictId();

            // Any value other than "0" is treated as the default address.
            if (shippingAddressBean.getDefaultAddress().equals("0")) {
                switchButton.setChecked(false);
                switchButton.setBackColorRes(R.color.color_lightgray);
                isDefault = "0";
            } else {
                switchButton.setChecked(true);
                switchButton.setBackColorRes(R.color.color_reseda);
                // For a default address the switch is locked on, so the default flag cannot be
                // cleared from this form.
                switchButton.setClickable(false);
                isDefault = "1";
            }
        }
    }

    /**
     *@Description //设置默认地址开关
     */
    @Override
    public void setDefaultAddress(final SwitchButton switchButton) {
        // Reads the switch's current checked state and mirrors it into both the background colour
        // and isDefault.
        if (switchButton.isChecked()) {
            switchButton.setBackColorRes(R.color.color_reseda);
            isDefault = "1";
        } else {
            switchButton.setBackColorRes(R.color.color_lightgray);
            isDefault = "0";
        }
    }


    /**
     *@Description //新增/修改收货地址
     */
    @Override
    public void commitAddress(TextView tvName ,TextView tvPhone ,TextView tvDetailedAddress) {
        // Checks run in order and stop at the first failure with a single toast. The order is:
        // empty name, empty phone, phone failing RegexUtils.isMobileExact, missing province, city
        // or district id, then empty detailed address. Example: a name and a valid phone with no
        // region picked stops at the province check.
        if ("".equals(tvName.getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入收货人真实姓名");
        } else if ("".equals(tvPhone.getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入收货人手机号");
        } else if (!RegexUtils.isMobileExact(tvPhone.getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "输入的收货人手机号格式有误");
        } else if (provinceId.equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择省份");
        } else if (cityId.equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择市");
        } else if (districtId.equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择区");
        } else if ("".equals(tvDetailedAddress.getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入收货详细地址");
        } else {
            // Text values are trimmed the same way as during the checks, so the values sent are
            // the ones that were checked.
            Map<String, String> map = new HashMap<>();
            //地址ID
            map.put("id", this.id);
            //是否为默认地址
            map.put("defaultAddress", this.isDefault);
            //省份ID
            map.put("provinceId", this.provinceId);
            //城市ID
            map.put("cityId", this.cityId);
            //地区ID
            map.put("districtId", this.districtId);
            //收货详细地址
            map.put("detailedAddress", tvDetailedAddress.getText().toString().trim());
            //收货人电话
            map.put("photo", tvPhone.getText().toString().trim());
            //收货人名字
            map.put("contacts", tvName.getText().toString().trim());
            //用户ID
            map.put("userId", "");
            // The URL is built by appending getAPIUrl() after ";JSESSIONID=". handleMsg reduces
            // the response to the message string that onSuccess receives.
            addSubscribe(iModel.saveUserAddress("a/install/address/userShippingAddress/save;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String message) {
                            ToastUtils.showTextToast(mView.getViewContext(), message);
                            mView.fis();
                        }
                        @Override
                        public void onError(Throwable e) {
                            // The base subscriber's handling runs first, then the error text is
                            // shown as a toast.
                            super.onError(e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }));
        }
    }

    /**
     *@Description //显示删除收货地址的弹窗
     */
    public void showDelAddressPopu() {
        // Outside touches do not dismiss the dialog, so it closes only through its buttons.
        QuickPopupBuilder.with(mView.getViewContext())
                .contentView(R.layout.popup_confirm_delete)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .withClick(R.id.tv_cancel, new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }, true)
                        .withClick(R.id.tv_confirm, new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletion is refused for an address whose stored
                                        // defaultAddress is "1"; otherwise only its id is sent.
                                        if (shippingAddressBean.getDefaultAddress().equals("1")) {
                                            ToastUtils.showTextToast(mView.getViewContext(), "默认地址不能删除");
                                        } else {
                                            Map<String, String> map = new HashMap<>();
                                            //地址ID
                                            map.put("id", shippingAddressBean.getId());
                                            // Uses the same scheduling and message handling as the
                                            // save, and calls mView.fis() on success.
                                            addSubscribe(iModel.deleteUserShippingAddress("a/install/address/userShippingAddress/delete;JSESSIONID=" + getAPIUrl(), map)
                                                    .compose(RxUtils.applyFSchedulers())
                                                    .compose(RxUtils.handleMsg())
                                                    .subscribeWith(new CommonSubscriber<String>() {
                                                        @Override
                                                        public void onSuccess(String message) {
                                                            ToastUtils.showTextToast(mView.getViewContext(), message);
                                                            mView.fis();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                                        }
                                                    }));
                                        }
                                    }
                                }, true)).show();
    }


    @Override
    public void getArea() {
        // Must run before showPicker, or the picker receives empty lists.
        initJsonData();
    }

    //显示省市区选择器
    public void showPicker(final TextView tvRegion) {

        // The listener turns the three selected indexes into display text and ids. Example:
        // indexes (1, 0, 2) take province 1, its city 0 and that city's district 2. It sets
        // tvRegion to "Province-City-District" and stores their codes as provinceId, cityId and
        // districtId.
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String addressStr = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2).getPickerViewText()
                        + "-" + options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                provinceId = options1Items.get(options1).getCode();
                cityId = options2Items.get(options1).get(options2).getCode();
                districtId = options3Items.get(options1).get(options2).get(options3).getCode();
                tvRegion.setText(addressStr);
            }
        })
                .setTextColorCenter(Color.parseColor("#44dcbe"))
                .setSelectOptions(select1Options, select2Options, select3Options)
                .setLayoutRes(R.layout.pickerview_feedback, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvUnit = (TextView) v.findViewById(R.id.tv_unit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvUnit.setText("请选择地区");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current wheel positions to the
                                // OnOptionsSelectListener before the picker is dismissed. Cancel
                                // only dismisses, leaving the ids as they were.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // The picker is rebuilt and given the lists on every call.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvCustomOptions.show();
    }

    private void initJsonData() {
        // province.json is read through GetJsonDataUtil using the view's context.
        String JsonData = new GetJsonDataUtil().getJson(mView.getViewContext(), "province.json");
        options1Items = parseData(JsonData);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<CityBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> province_AreaList = new ArrayList<>();
            // Each province's children become its city list, and each city's children are copied
            // into a new list. As a result, options2Items and options3Items gain exactly one entry
            // per province, in the same order as options1Items.
            for (int c = 0; c < options1Items.get(i).getChilds().size(); c++) {
                cityList.add(options1Items.get(i).getChilds().get(c));
                ArrayList<AreaBean> city_AreaList = new ArrayList<>();
                city_AreaList.addAll(options1Items.get(i).getChilds().get(c).getChilds());
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses the top-level JSON array one element at a time with Gson. Any exception, such as
     * malformed JSON or an element that is not an object, is printed and ends parsing. The result
     * then holds only the provinces parsed before the failure, or is empty.
     */
    public ArrayList<ProvinceBean> parseData(String result) {
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
