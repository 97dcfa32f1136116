/*
 * Drives a channel application form. getArea parses the bundled province.json asset into three
 * index-aligned picker lists (provinces, then cities per province, then districts per city).
 * showPicker presents these lists as a three-level picker, and confirming a selection stores the
 * province, city and district codes. agencySave validates the form and posts it. getArea must run
 * before showPicker, otherwise the picker receives empty lists; only the district code is sent,
 * and the province and city codes serve only the validation checks.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.graphics.Color;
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
import com.lornetor.teachainworld.mvp.contract.ApplyForChannelContract;
import com.lornetor.teachainworld.mvp.model.ApplyForChannelModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.AreaBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.CityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ProvinceBean;
import com.lornetor.teachainworld.utils.GetJsonDataUtil;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ApplyForChannelPresenter extends BasePresenter<ApplyForChannelContract.IView> implements ApplyForChannelContract.IPresenter {
    private ApplyForChannelContract.IModel iModel;
    /**
     * Parallel lists: options2Items.get(p) holds province p's cities and
     * options3Items.get(p).get(c) holds that city's districts, so all three share the indices the
     * picker returns.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Empty until a picker selection is confirmed; agencySave treats an empty code as not yet
     * chosen.
     */
    private String provinceId="";
    private String cityId="";
    private String districtId="";
    /**
     * Initial wheel positions for the picker; no code here changes them, so the picker always
     * opens on the first province, city and district.
     */
    private int select1Options = 0;
    private int select2Options = 0;
    private int select3Options = 0;
    @Override
    public void onCreate() {
    iModel = new ApplyForChannelModel();
    }
    /**
     * Checks fields in a fixed order and toasts only the first problem: name, phone present, phone
     * format via RegexUtils.isMobileExact, province, city, district, address, then intention; for
     * example, a filled name with an empty phone stops at the phone prompt.
     */
    public void agencySave(){
        if ("".equals(mView.etName().getText().toString().trim())){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入真实姓名");
        }else if ("".equals(mView.etPhone().getText().toString().trim())){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入联系人手机号");
        }else if (!RegexUtils.isMobileExact(mView.etPhone().getText().toString().trim())){
            ToastUtils.showTextToast(mView.getViewContext(),"输入联系人手机号格式有误");
        } else if (provinceId.equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请选择省份");
        } else if (cityId.equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请选择市");
        } else if (districtId.equals("")){
            ToastUtils.showTextToast(mView.getViewContext(),"请选择区");
        }else if ("".equals(mView.etDetailsAddress().getText().toString().trim())){
            ToastUtils.showTextToast(mView.getViewContext(),"请输入详细地址");
        }else if ("".equals(mView.edtSuggest().getText().toString().trim())){
            ToastUtils.showTextToast(mView.getViewContext(),"请填写合作意向");
        } else {
            Map<String,String> map = new HashMap<>();
            map.put("name",mView.etName().getText().toString().trim());
            map.put("phone",mView.etPhone().getText().toString().trim());
            // The area parameter carries only the district code chosen in the picker.
            map.put("area",districtId);
            // Address and intention are sent untrimmed; the trim above serves only the emptiness
            // check.
            map.put("detailedAddress",mView.etDetailsAddress().getText().toString());
            map.put("intention",mView.edtSuggest().getText().toString());
            map.put("userId","");
            // The value from getAPIUrl() is appended as the JSESSIONID path parameter, and
            // handleMsg turns the response into the String message the subscriber receives.
            addSubscribe(iModel.agencySave("a/user/agency/teaAgencyApply/agencySave;JSESSIONID="+getAPIUrl(),map)
            .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                @Override
                public void onSuccess(String message) {
                    ToastUtils.showTextToast(mView.getViewContext(),message);
                    // Closing the activity ends the flow after the success toast; an error only
                    // shows a toast and keeps the form open for correction.
                    mView.getActivity().finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                }

            }));
        }
    }
    /**
     * Builds a fresh picker on each call; the listener indexes the parallel lists with the three
     * positions, so (0,1,2) picks province 0, its city 1 and that city's district 2, stores their
     * codes and shows "province-city-district" in tvRegion.
     */
    public void showPicker(){
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String addressStr = options1Items.get(options1).getPickerViewText()+"-"+options2Items.get(options1).get(options2).getPickerViewText()+"-"+options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                provinceId = options1Items.get(options1).getCode();
                cityId = options2Items.get(options1).get(options2).getCode();
                districtId = options3Items.get(options1).get(options2).get(options3).getCode();
                mView.tvRegion().setText(addressStr);

            }
        }).setTextColorCenter(Color.parseColor("#44dcbe"))
                .setSelectOptions(select1Options,select2Options,select3Options)
                .setLayoutRes(R.layout.pickerview_feedback, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                        TextView tvUnit =  v.findViewById(R.id.tv_unit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvUnit.setText("请选择地区");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select listener with the current wheel
                                // positions, so the codes are stored before the dialog closes;
                                // cancel only dismisses.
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
                }).build();
        // The three lists must already be filled by getArea, because the picker reads them as they
        // are at this call.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);
        pvCustomOptions.show();
    }
    public void getArea(){
        initJsonData();
    }
    /**
     * For each province, copies its cities into one list and each city's districts into a nested
     * list, then appends both so index i lines up with options1Items.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(mView.getViewContext(),"province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getChilds().size(); c++){//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getChilds().get(c));//添加城市
                ArrayList<AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                city_AreaList.addAll(jsonBean.get(i).getChilds().get(c).getChilds());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses the JSON array text one element at a time with Gson; any exception is printed and the
     * entries parsed so far are returned, so malformed input gives a partial or empty list instead
     * of throwing.
     */
    public ArrayList<ProvinceBean> parseData(String result){//Gson 解析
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
