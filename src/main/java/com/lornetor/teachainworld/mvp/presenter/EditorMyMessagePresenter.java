/*
 * Drives an Android screen where the user fills in identity-certification details. It checks the
 * form fields and lets the user pick a province, city and district from a three-level picker.
 * Photos of the ID card front and back are uploaded through AliCloudsOSSUtil, and everything is
 * then posted to the server. The view must call getArea before showPicker so the picker lists are
 * loaded from the bundled province.json. A camera or gallery pick started by showUploadPopu
 * returns through onActivityResult, which uploads the image and stores its URL in imgUrlZ or
 * imgUrlF. saveCertificationMessage then sends those URLs and the region ids set by the picker
 * together with the typed fields.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.EditorMyMessageContract;
import com.lornetor.teachainworld.mvp.model.EditorMyMessageModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.AreaBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.CityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ProvinceBean;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.utils.BCSelectPhoto;
import com.lornetor.teachainworld.utils.GetJsonDataUtil;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import razerdp.basepopup.BasePopupWindow;

/**
 * Keeps the picker data, the chosen region ids and the uploaded image URLs between calls from the
 * view; mView and addSubscribe come from BasePresenter.
 */
public class EditorMyMessagePresenter extends BasePresenter<EditorMyMessageContract.IView> implements EditorMyMessageContract.IPresenter {

    private EditorMyMessageContract.IModel iModel;
    /**
     * These three lists run in parallel. options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i).get(c) holds the districts of city c in that
     * province, so one index triple from the picker addresses all three levels.
     */
    private List<ProvinceBean> options1Items = new ArrayList<>();
    private List<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    private int layoutPopu;
    /**
     * These stay empty until a region is picked in showPicker; saveCertificationMessage treats an
     * empty provinceId as no region chosen.
     */
    private String provinceId = "", cityId = "", districtId = ""; // 用于保存选择的地址id
    /**
     * These are the starting wheel positions for the picker. Nothing in this class changes them,
     * so the picker always opens on the first entry of each level.
     */
    private int select1Options = 0, select2Options = 0, select3Options = 0; // 初始化位置

    private List<LocalMedia> selectListZ = new ArrayList<>();
    private List<LocalMedia> selectListF = new ArrayList<>();
    /**
     * Set by onActivityResult after a successful upload; an empty value means no new image was
     * uploaded on this screen.
     */
    private String imgUrlZ = "", imgUrlF = ""; // 存放上传阿里云后的身份证正反面Url路径

    @Override
    public void onCreate() {
        // saveCertificationMessage calls iModel, so onCreate has to run before any save.
        iModel = new EditorMyMessageModel();
    }

    /**
     * Must run before showPicker; until it does, the picker is given empty lists.
     */
    public void getArea() {
        initJsonData();
    }

    public void saveCertificationMessage() {

        // The checks run in order, and the first failing one shows a toast and ends the call;
        // nothing is sent until every check passes.
        if (mView.etRealName().getText().toString().trim().equals("")) {

            ToastUtils.showTextToast(mView.getViewContext(), "请输入真实姓名");

        }
        else if (mView.etPhone().getText().toString().trim().equals("")) {

            ToastUtils.showTextToast(mView.getViewContext(), "请输入手机号码");

        }
        else if (!RegexUtils.isMobileExact(mView.etPhone().getText().toString().trim())) {

            ToastUtils.showTextToast(mView.getViewContext(), "手机号码格式有误");

        }
        else if (mView.etIdCard().getText().toString().trim().equals("")) {

            ToastUtils.showTextToast(mView.getViewContext(), "请输入身份证号码");

        }
        else if (!RegexUtils.isIDCard18(mView.etIdCard().getText().toString().trim())) {

            ToastUtils.showTextToast(mView.getViewContext(), "身份证号码输入有误");

        }
        else {

            // Defaults to "1" when neither radio button is checked; if both were checked, the
            // female check runs last and wins.
            String sex = "1";

            if (mView.maleRb().isChecked()) {

                sex = "1";

            }

            if (mView.famaleRb().isChecked()) {

                sex = "2";

            }

            // The region, address and photo checks sit inside the final else, so they only run
            // once the name, phone and ID number pass. A photo check passes if the profile from
            // getUserMessage already has that image or a new one was uploaded. In the first case
            // the matching imgUrl field can still be empty and is sent empty.
            if (provinceId.equals("")) {

                ToastUtils.showTextToast(mView.getViewContext(), "请选择所在地区");

            }
            else if (mView.etDetailAddress().getText().toString().trim().equals("")) {

                ToastUtils.showTextToast(mView.getViewContext(), "请输入详细地址");

            }

            else if ((getUserMessage().getIdcadeFront() == null || "".equals(getUserMessage().getIdcadeFront()))
                    && imgUrlZ.equals("")) {

                ToastUtils.showTextToast(mView.getViewContext(), "请上传身份证正面");

            }
            else if ((getUserMessage().getIdcardReverse() == null || "".equals(getUserMessage().getIdcardReverse()))
                    && imgUrlF.equals("")) {

                ToastUtils.showTextToast(mView.getViewContext(), "请上传身份证反面");

            }

            else {

                // Builds the request body; the email is not checked above and may be sent empty.
                Map<String, String> map = new HashMap<>();
                map.put("realName", mView.etRealName().getText().toString()
                        .trim());// 真实姓名
                map.put("phone", mView.etPhone().getText().toString().trim());// 手机号码
                map.put("email", mView.etEmil().getText().toString().trim());// 邮箱
                map.put("idCode", mView.etIdCard().getText().toString().trim());// 身份证号码
                map.put("sex", sex);// 性别
                map.put("provinceId", provinceId);// 省份Id
                map.put("cityId", cityId);// 城市Id
                map.put("districtId", districtId);// 地区Id
                map.put("detailedAddress", mView.etDetailAddress().getText().toString());// 详细地址

                map.put("idcadeFront", imgUrlZ);// 身份证正面
                map.put("idcardReverse", imgUrlF);// 身份证反面

                map.put("userId", "");// 用户ID

                // The request goes through the model, with the RxUtils scheduler and handleMsg
                // transformers applied before CommonSubscriber sees the result. addSubscribe
                // registers the subscription with the base presenter.
                addSubscribe(iModel
                        .saveUserMessage("a/user/userMessage/save;JSESSIONID="
                                + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String msg) {
                                ToastUtils.showTextToast(mView.getViewContext(),
                                        msg);
                                // 修改ACACHE
                                ACache mAcache = ACache.get(mView.getViewContext());
                                // Only the ID number of the cached USERMESSAGE object is updated;
                                // the other fields sent to the server are not written back to the
                                // cache. The activity is closed afterwards.
                                UserMessageBean userMessageBean = (UserMessageBean) mAcache
                                        .getAsObject("USERMESSAGE");
                                userMessageBean.setIdCode(mView.etIdCard()
                                        .getText().toString().trim());
                                mAcache.put("USERMESSAGE",
                                        userMessageBean);
                                mView.getActivity().finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                // 登录失效
                                if (e.getMessage().equals("登录失效")) {
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(),
                                            e.getMessage().toString()); // 提示信息
                                }
                                else {
                                    ToastUtils.showTextToast(mView.getViewContext(),
                                            e.getMessage().toString());
                                }

                            }
                        }));
            }

        }
    }

    /**
     * type is handed to BCSelectPhoto unchanged; onActivityResult handles request codes 1001 for
     * the front and 1002 for the back.
     */
    public void showUploadPopu(final int type) {

        // Must be set before the Popup is built, because Popup.onCreateContentView reads
        // layoutPopu to create its content.
        layoutPopu = R.layout.popup_pic_cam;
        final Popup popup = new Popup(mView.getViewContext());

        // Every button dismisses the popup; the camera and gallery buttons first start the photo
        // pick for the given type.
        popup.findViewById(R.id.tv_cancel).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

        popup.findViewById(R.id.tv_camera).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        BCSelectPhoto.getComPhoto(mView.getActivity(), type, false);
                        popup.dismiss();
                    }
                });

        popup.findViewById(R.id.tv_photo).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        BCSelectPhoto.getSinglePhoto(mView.getActivity(), type,
                                false);
                        popup.dismiss();
                    }
                });

        // Shown at the bottom of the screen and closed by a tap outside it.
        popup.setAllowDismissWhenTouchOutside(true)
                .setAlignBackground(false).setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        mView.getActivity();

        // Results other than RESULT_OK, and request codes other than 1001 and 1002, are ignored.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {

                case 1001:// 身份证正面

                    // 图片选择结果回调
                    selectListZ = PictureSelector.obtainMultipleResult(data);
                    // Only compressed items are uploaded, so an uncompressed pick leaves imgUrlZ
                    // unchanged. If several items come back, each one is uploaded and the last URL
                    // is the one kept.
                    for (LocalMedia media : selectListZ) {
                        boolean compressed = media.isCompressed();
                        if (compressed) {

                            Log.i("图片-----》", media.getCompressPath());
                            try
                            {
                                // The current millisecond timestamp names the upload. The same
                                // string goes to the uploader's constructor and to getImgUrl when
                                // the stored URL is built.
                                Long time = new Date().getTime();
                                AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(
                                        mView.getViewContext(), time.toString());
                                aliCloudsOSSUtil.upImage(media.getCompressPath());
                                // 文件名
                                imgUrlZ = aliCloudsOSSUtil
                                        .getImgUrl(time.toString());
                                Glide.with(mView.getViewContext()).load(imgUrlZ).into(mView.imgIdCardZ());
                            }
                            catch (IOException e) {
                                // Assignment happens after upImage, so if the upload throws, the
                                // previous imgUrlZ stays in place and only a toast is shown.
                                e.printStackTrace();
                                ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                            }

                        } // end if
                    } // end for

                    break;

                case 1002:// 身份证反面

                    // 图片选择结果回调
                    selectListF = PictureSelector.obtainMultipleResult(data);
                    // Same flow as the front image, but writing imgUrlF and the back-side image
                    // view.
                    for (LocalMedia media : selectListF) {
                        boolean compressed = media.isCompressed();
                        if (compressed) {

                            Log.i("图片-----》", media.getCompressPath());
                            try
                            {
                                Long time = new Date().getTime();
                                AliCloudsOSSUtil aliCloudsOSSUtil = new AliCloudsOSSUtil(
                                        mView.getViewContext(), time.toString());
                                aliCloudsOSSUtil.upImage(media.getCompressPath());
                                // 文件名
                                imgUrlF = aliCloudsOSSUtil
                                        .getImgUrl(time.toString());
                                Glide.with(mView.getViewContext()).load(imgUrlF).into(mView.imgIdCardF());
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showTextToast(mView.getViewContext(), "图片上传失败");
                            }

                        } // end if
                    } // end for

                    break;

            }

    }

    /**
     * Builds a new picker on every call and fills it from the lists loaded by getArea. The chosen
     * names go into tvRegion and the chosen codes into the region id fields.
     */
    public void showPicker(final TextView tvRegion) {

        // 条件选择器
        pvCustomOptions = new OptionsPickerBuilder(mView.getViewContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String addressStr = options1Items.get(options1)
                                .getPickerViewText()
                                + "-"
                                + options2Items.get(options1)
                                .get(options2)
                                .getPickerViewText()
                                + "-"
                                + options3Items.get(options1)
                                .get(options2)
                                .get(options3)
                                .getPickerViewText();


                        // The codes are kept apart from the display text, and they are what
                        // saveCertificationMessage sends.
                        provinceId = options1Items.get(options1).getCode(); // 选择的省
                        cityId = options2Items.get(options1).get(options2).getCode(); // 选择的市
                        districtId = options3Items.get(options1).get(options2).get(options3).getCode(); // 选择的区


                        tvRegion.setText(addressStr);
                    }
                })

                .setTextColorCenter(
                        Color.parseColor("#44dcbe")) // 设置选中项文字颜色
                .setSelectOptions(select1Options, select2Options,
                        select3Options)
                .setLayoutRes(R.layout.pickerview_feedback,
                        new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                                TextView tvUnit = (TextView) v
                                        .findViewById(R.id.tv_unit);
                                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                                tvUnit.setText("请选择地区");
                                // 确定按钮
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData hands the current wheel positions to the
                                        // OnOptionsSelectListener above. The region is therefore
                                        // only saved through the finish button; cancel just closes
                                        // the picker.
                                        pvCustomOptions.returnData();
                                        pvCustomOptions.dismiss();
                                    }
                                });

                                // 取消按钮

                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pvCustomOptions.dismiss();
                                    }
                                });

                            }
                        }).build();

        // The lists are given in their parallel form so each wheel shows the children of the entry
        // chosen in the wheel before it.
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvCustomOptions.show();

    }


    /**
     * options1Items is replaced with the parsed list, but options2Items and options3Items are
     * appended to. They therefore line up with it by index only when this runs once per presenter.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(mView.getViewContext(), "province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // For each city, the city itself is added to the second level, and a new list copied
            // from its children is added to the third level.
            for (int c = 0; c < jsonBean.get(i).getChilds().size(); c++) {//遍历该省份的所有城市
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
     * Turns each array element into a ProvinceBean with Gson. Any error, such as text that is not
     * a JSON array, is printed and stops parsing. The provinces parsed up to that point are
     * returned, so bad input gives an empty or partial list rather than an exception.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * The popup's content layout is whatever layoutPopu holds when the popup is created.
     */
    class Popup extends BasePopupWindow {

        public Popup(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(layoutPopu);
        }

    }
}
