/*
 * Shows asset records under four tabs, chosen by an int type from 1 to 4. The starting tab comes
 * from the "type" intent extra. initView highlights that tab's title and number and shows only its
 * underline, and initEventLoadData asks the presenter to load data for that tab. Tapping a tab
 * repeats the same highlighting, stores the new type and asks the presenter for that tab's records
 * again. The presenter reaches the list, the refresh layout and the four number fields only
 * through the accessor methods at the end of the class.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.WealthRecordsContract;
import com.lornetor.teachainworld.mvp.presenter.WealthRecordsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WealthRecordsActivity extends BaseActivity<WealthRecordsPresenter> implements WealthRecordsContract.IView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_number_tea_garden)
    TextView tvNumberTeaGarden;
    @BindView(R.id.tv_number_amount_of_tea)
    TextView tvNumberAmountOfTea;
    @BindView(R.id.tv_number_tea_tree)
    TextView tvNumberTeaTree;
    @BindView(R.id.tv_number_tea_ticket)
    TextView tvNumberTeaTicket;
    /**
     * The selected tab: 1 is tea garden, 2 amount of tea, 3 tea tree and 4 tea ticket, matching
     * the four ll_ click targets. Each record request receives this value.
     */
    private int type;
    @BindView(R.id.tv_title_tea_garden)
    TextView tv_title_tea_garden;
    @BindView(R.id.tv_title_amount_of_tea)
    TextView tv_title_amount_of_tea;
    @BindView(R.id.tv_title_tea_tree)
    TextView tv_title_tea_tree;
    @BindView(R.id.tv_title_tea_ticket)
    TextView tv_title_tea_ticket;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.v_line3)
    View v_line3;
    /**
     * Underline of the fourth tab. The field is named v_line5 but is bound to the view id v_line4,
     * so use this field when changing the tea-ticket underline.
     */
    @BindView(R.id.v_line4)
    View v_line5;

    @Override
    protected WealthRecordsPresenter buildPresenter() {
        // Builds the presenter that initEventLoadData and the tab clicks call through mPresenter.
        return new WealthRecordsPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wealth_records;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the extra is missing, type falls back to 1, so the tea-garden tab is selected. For
        // example, an intent with type 3 leaves the tea-tree title and number in #FEFFC8, shows
        // only v_line3, and paints the other three tabs #FFFFFF.
        type = getIntent().getIntExtra("type", 1);
        // Each block sets all four tabs, not just the chosen one, so the result does not depend on
        // the layout's starting colours. A type outside 1 to 4 matches no block and leaves the
        // views as the layout defines them.
        if (type == 1) {
            tv_title_tea_garden.setTextColor(Color.parseColor("#FEFFC8"));
            tvNumberTeaGarden.setTextColor(Color.parseColor("#FEFFC8"));
            v_line1.setVisibility(View.VISIBLE);

            tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
            v_line2.setVisibility(View.GONE);

            tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
            v_line3.setVisibility(View.GONE);

            tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
            v_line5.setVisibility(View.GONE);
        }
        // These are separate ifs, not else-ifs, but type holds a single value, so at most one
        // block runs.
        if (type == 2) {
            tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
            v_line1.setVisibility(View.GONE);

            tv_title_amount_of_tea.setTextColor(Color.parseColor("#FEFFC8"));
            tvNumberAmountOfTea.setTextColor(Color.parseColor("#FEFFC8"));
            v_line2.setVisibility(View.VISIBLE);

            tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
            v_line3.setVisibility(View.GONE);

            tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
            v_line5.setVisibility(View.GONE);
        }

        if (type == 3) {
            tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
            v_line1.setVisibility(View.GONE);

            tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
            v_line2.setVisibility(View.GONE);

            tv_title_tea_tree.setTextColor(Color.parseColor("#FEFFC8"));
            tvNumberTeaTree.setTextColor(Color.parseColor("#FEFFC8"));
            v_line3.setVisibility(View.VISIBLE);

            tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
            v_line5.setVisibility(View.GONE);
        }

        if (type == 4) {
            tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
            v_line1.setVisibility(View.GONE);

            tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
            v_line2.setVisibility(View.GONE);

            tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
            tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
            v_line3.setVisibility(View.GONE);

            tv_title_tea_ticket.setTextColor(Color.parseColor("#FEFFC8"));
            tvNumberTeaTicket.setTextColor(Color.parseColor("#FEFFC8"));
            v_line5.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initEventLoadData() {
        // Loads with the type that initView stored, so the first records requested belong to the
        // tab that was just highlighted.
        mPresenter.findSavePar();
        mPresenter.findAssetRecord(type);
        mPresenter.setLoadData();
    }


    /**
     * All five clickable ids share this one handler, and the binding class attaches it to each of
     * them.
     */
    @OnClick({R.id.img_btn_back, R.id.ll_tea_garden, R.id.ll_amount_of_tea, R.id.ll_tea_tree, R.id.ll_tea_ticket})
    void allOnClick(View view) {

        // Each tab case repeats the initView highlighting for its type and then requests that
        // tab's records. Storing type first keeps the field in step with the highlighted tab.
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_tea_garden:
                // Tapping the tab that is already selected still reloads its records, because no
                // case checks the old type.
                type = 1;

                tv_title_tea_garden.setTextColor(Color.parseColor("#FEFFC8"));
                tvNumberTeaGarden.setTextColor(Color.parseColor("#FEFFC8"));
                v_line1.setVisibility(View.VISIBLE);

                tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
                v_line2.setVisibility(View.GONE);

                tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
                v_line3.setVisibility(View.GONE);

                tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
                v_line5.setVisibility(View.GONE);
                // Reloads for the tab just chosen. The cases below make the same call with 2, 3 or
                // 4.
                mPresenter.findAssetRecord(type);
                break;
            case R.id.ll_amount_of_tea:
                type = 2;
                tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
                v_line1.setVisibility(View.GONE);

                tv_title_amount_of_tea.setTextColor(Color.parseColor("#FEFFC8"));
                tvNumberAmountOfTea.setTextColor(Color.parseColor("#FEFFC8"));
                v_line2.setVisibility(View.VISIBLE);

                tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
                v_line3.setVisibility(View.GONE);

                tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
                v_line5.setVisibility(View.GONE);
                mPresenter.findAssetRecord(type);
                break;
            case R.id.ll_tea_tree:
                type = 3;
                tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
                v_line1.setVisibility(View.GONE);

                tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
                v_line2.setVisibility(View.GONE);

                tv_title_tea_tree.setTextColor(Color.parseColor("#FEFFC8"));
                tvNumberTeaTree.setTextColor(Color.parseColor("#FEFFC8"));
                v_line3.setVisibility(View.VISIBLE);

                tv_title_tea_ticket.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTicket.setTextColor(Color.parseColor("#FFFFFF"));
                v_line5.setVisibility(View.GONE);
                mPresenter.findAssetRecord(type);
                break;
            case R.id.ll_tea_ticket:
                type = 4;
                tv_title_tea_garden.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaGarden.setTextColor(Color.parseColor("#FFFFFF"));
                v_line1.setVisibility(View.GONE);

                tv_title_amount_of_tea.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberAmountOfTea.setTextColor(Color.parseColor("#FFFFFF"));
                v_line2.setVisibility(View.GONE);

                tv_title_tea_tree.setTextColor(Color.parseColor("#FFFFFF"));
                tvNumberTeaTree.setTextColor(Color.parseColor("#FFFFFF"));
                v_line3.setVisibility(View.GONE);

                tv_title_tea_ticket.setTextColor(Color.parseColor("#FEFFC8"));
                tvNumberTeaTicket.setTextColor(Color.parseColor("#FEFFC8"));
                v_line5.setVisibility(View.VISIBLE);
                mPresenter.findAssetRecord(type);
                break;
        }
    }

    /**
     * These accessors hand the bound views to the presenter. They return null once the binding's
     * unbind has cleared the fields.
     */
    @Override
    public SmartRefreshLayout smartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public TextView tvNumberTeaGarden() {
        return tvNumberTeaGarden;
    }

    @Override
    public TextView tvNumberAmountOfTea() {
        return tvNumberAmountOfTea;
    }

    @Override
    public TextView tvNumberTeaTree() {
        return tvNumberTeaTree;
    }

    @Override
    public TextView tvNumberTeaTicket() {
        return tvNumberTeaTicket;
    }
}
