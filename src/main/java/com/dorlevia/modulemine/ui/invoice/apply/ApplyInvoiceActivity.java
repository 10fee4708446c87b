/*
 * Shows an invoice-title picker with two horizontal lists, personal entries and unit entries, and
 * a radio group that swaps which one is visible. initData asks the presenter for data, and the
 * JSON reply arrives in showResult, which fills the two adapters. Tapping an item makes it the
 * only selected entry in its list and stores its invoice id in selectedInvoiceId. The commit
 * button opens the status route, and the add button opens the title editor for a result.
 * initListener needs the adapters that initView creates, so initWidget must run before it.
 */
package com.dorlevia.modulemine.ui.invoice.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.InvoiceInfoEntity;
import com.dorlevia.commonlibrary.entity.InvoiceParamEntity;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.R2;
import com.dorlevia.modulemine.adapter.InvoAdapter;
import com.dorlevia.modulemine.adapter.PersonalAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.json.submit.JsonSubmitContract;
import app.json.submit.JsonSubmitPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：开发票抬头
 */
@Route(path = "/mine/mine/setting/apply/invoice")
public class ApplyInvoiceActivity extends MVPBaseActivity<JsonSubmitContract.View2, JsonSubmitPresenter> implements JsonSubmitContract.View2, View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnItemClickListener {

    @BindView(R2.id.ptv_title)
    public PublicTitleView ptvTitle;
    @BindView(R2.id.rb_type)
    public RadioGroup rbType;
    @BindView(R2.id.rlv_name)
    public RecyclerView rlvName;
    @BindView(R2.id.rlv_unit)
    public RecyclerView rlvUnit;
    public PersonalAdapter personalAdapter;
    public InvoAdapter invoAdapter;
    /**
     * Starts empty and is given to both adapters as their first data. showResult later hands each
     * adapter its own list through setNewInstance.
     */
    public List<InvoiceParamEntity> invoiceParams;
    /**
     * Holds the invoice id of the last tapped entry in either list. It stays 0 until an item is
     * tapped.
     */
    public long selectedInvoiceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_title;
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The reply to this request is delivered to showResult.
        presenter.submitRequest();
    }

    @Override
    public void initListener() {
        ptvTitle.setImgListener(this);
        rbType.setOnCheckedChangeListener(this);
        // Both adapters are created in initView. If initWidget has not run first, these calls
        // throw NullPointerException.
        personalAdapter.setOnItemClickListener(this);
        invoAdapter.setOnItemClickListener(this);
    }

    private void initView() {
        ptvTitle.setImgBack(R.mipmap.ic_back);
        ptvTitle.setTxtTitle(getResources().getString(R.string.mine_fill_invoice_title));
        invoiceParams = new ArrayList<>();
        personalAdapter = new PersonalAdapter(R.layout.item_personal, invoiceParams);
        // A horizontal manager whose canScrollHorizontally returns false, so the row cannot be
        // scrolled sideways by touch.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rlvName.setLayoutManager(linearLayoutManager);
        rlvName.setAdapter(personalAdapter);
        // The personal list starts visible, and onCheckedChanged later swaps it with the unit
        // list.
        rlvName.setVisibility(View.VISIBLE);
        invoAdapter = new InvoAdapter(R.layout.item_invo, invoiceParams);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rlvUnit.setLayoutManager(linearLayoutManager2);
        rlvUnit.setAdapter(invoAdapter);
        invoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initWidget() {
        initView();
    }

    @Override
    public JsonSubmitPresenter createPresenter() {
        return new JsonSubmitPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id shows the unit list. This includes -1, which the group reports when
        // it is cleared.
        if (checkedId == R.id.rb_personal) {
            rlvName.setVisibility(View.VISIBLE);
            rlvUnit.setVisibility(View.GONE);
        } else {
            rlvName.setVisibility(View.GONE);
            rlvUnit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            showLoading2();
        }
    }

    @OnClick({R2.id.btn_commit, R2.id.txt_cancel, R2.id.txt_add_invoice_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_commit) {
            navigateTo("/mine/mine/setting/invoice/title/status");
        } else if (id == R.id.txt_add_invoice_title) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_invoice_type", 1);
            // Opens the title editor with key_invoice_type set to 1 and request code 200.
            navigateForResult("/mine/mine/setting/invoice/title", bundle, 200, null);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both branches do the same work on whichever adapter was tapped. They clear every entry's
        // select flag, set it on the tapped one, and redraw the list. For example, tapping
        // position 2 of three entries leaves the flags false, false, true. Each element is cast to
        // InvoiceParamEntity.
        List<?> data = adapter.getData();
        if (adapter instanceof PersonalAdapter) {
            for (int i = 0; i < data.size(); i++) {
                ((InvoiceParamEntity) data.get(i)).setSelect(false);
            }
            ((InvoiceParamEntity) data.get(position)).setSelect(true);
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < data.size(); i++) {
                ((InvoiceParamEntity) data.get(i)).setSelect(false);
            }
            ((InvoiceParamEntity) data.get(position)).setSelect(true);
            adapter.notifyDataSetChanged();
        }
        // This runs after the branch, so it records the id from whichever list was tapped and
        // replaces any earlier choice from the other list.
        selectedInvoiceId = ((InvoiceParamEntity) data.get(position)).getInvoiceId();
    }

    @Override
    public void showResult(String result) {
        // Expects a JSON object whose every value is an array. Each value is parsed into a list of
        // InvoiceParamEntity and paired with its key.
        try {
            JSONObject object = new JSONObject(result);
            Iterator<String> iterator = object.keys();
            List<InvoiceInfoEntity> list = new ArrayList<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // optString gives the array value as JSON text, which Gson then parses with the
                // list type token.
                String value = object.optString(key);
                Gson gson = new Gson();
                List<InvoiceParamEntity> invoiceParamEntities = gson.fromJson(value, new TypeToken<List<InvoiceParamEntity>>() {
                }.getType());
                list.add(new InvoiceInfoEntity(key, invoiceParamEntities));
            }
            // Key "1" holds the personal entries, every other key the unit entries
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIndex().equals("1")) {
                    // When several keys other than "1" are present, each one replaces the unit
                    // adapter's data, so only the last one iterated remains.
                    personalAdapter.setNewInstance(list.get(i).getInvoiceParamEntities());
                } else {
                    invoAdapter.setNewInstance(list.get(i).getInvoiceParamEntities());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
