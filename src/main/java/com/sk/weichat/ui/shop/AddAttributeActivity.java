/*
 * Lets the user edit a list of item attributes, each made of a group name and a list of option
 * strings, which arrives in the "data" extra and goes back to the caller on save. onCreate reads
 * the list, and initAttrList binds it to an outer adapter. Each row of that adapter builds its own
 * flow-layout adapter for that attribute's options and files it in attrValueAdapters under the row
 * position. Typing, adding and deleting in a row all change the shared attrs list directly, and
 * deletions are confirmed through a SelectionFrame first. Saving works only when every attribute
 * has a non-empty name; it then returns attrs with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityAddAttributeBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.views.FlowLayoutManager;
import com.sk.weichat.ui.views.SpaceItemDecoration;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SelectionFrame;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddAttributeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Backing list for the outer adapter, for the name and option checks and for the save result.
     * onCreate replaces it with the incoming list when one is given.
     */
    List<ShopItem.ItemAttr> attrs = new ArrayList<>();
    private CommonAdapter<ShopItem.ItemAttr> attrAdapter;
    /**
     * Keyed by row position and overwritten on every bind, so each entry is the inner adapter most
     * recently bound for that row. addAttrValue and option deletion look it up to refresh only
     * that row's options.
     */
    private ArrayMap<Integer, CommonAdapter<String>> attrValueAdapters = new ArrayMap<>();
    /**
     * Reassigned on every row bind, so it only ever holds the adapter for the last row bound.
     */
    private CommonAdapter<String> attrValueAdapter;
    private ActivityAddAttributeBinding binding;
    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAttributeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        // Must run before initAttrList, because it sets themeColor, which initAttrList uses to
        // tint the add button.
        initTitleBar();
        if (getIntent() != null) {
            // If the extra is absent or null, attrs stays the empty list created at the field.
            List<ShopItem.ItemAttr> data = (List<ShopItem.ItemAttr>) getIntent().getSerializableExtra("data");
            if (data != null) {
                attrs = data;
            }
        }
        initAttrList();
    }

    private void initTitleBar() {
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(R.string.shop_item_attribute_manage);

        TextView rightTv = (TextView) findViewById(R.id.tv_title_right);
        rightTv.setText(R.string.save);
        rightTv.setOnClickListener(this);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initAttrList() {
        // One decoration instance is shared by every row; each bind removes it before adding it,
        // so a recycled row never stacks up duplicate spacing.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);

        // Assumes the button background is a GradientDrawable shape, so its fill can be recoloured
        // to the theme colour.
        GradientDrawable addLayoutBackground = (GradientDrawable) binding.addAttributeText.getBackground();
        addLayoutBackground.setColor(themeColor);
        binding.addAttributeText.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        attrAdapter = new CommonAdapter<ShopItem.ItemAttr>(context, R.layout.item_attribute, attrs) {
            @Override
            public void convert(CommonViewHolder holder, ShopItem.ItemAttr itemAttr, int position) {
                // The row label is 1-based; position 0 shows "1".
                holder.setText(R.id.tv_title, "" + (position + 1));
                ClearEditText attrName = (ClearEditText) holder.getView(R.id.et_attributeName);
                ClearEditText attrValue = (ClearEditText) holder.getView(R.id.et_attributeSelect);
                RecyclerView rv_attr_values = (RecyclerView) holder.getView(R.id.rv_attribute);
                // The row may have shown another attribute before: its name watcher goes first,
                // so filling the field writes into no other attribute.
                if (attrName.getTag() != null) {
                    attrName.removeTextChangedListener((TextWatcher) attrName.getTag());
                }
                // The text is set before the new watcher is attached, so filling the field does
                // not write back into the attribute.
                attrName.setText(itemAttr.getGroupName());
                // Trims and writes each edit straight into this row's itemAttr, so a typed name is
                // kept even if the add button is never pressed.
                TextWatcher nameWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        itemAttr.setGroupName(s.toString().trim());
                    }
                };
                attrName.addTextChangedListener(nameWatcher);
                // The tag keeps the watcher so the next bind of this view can detach it.
                attrName.setTag(nameWatcher);

                // 气泡布局
                rv_attr_values.setLayoutManager(new FlowLayoutManager(context, true));
                rv_attr_values.removeItemDecoration(spaceItemDecoration);
                rv_attr_values.addItemDecoration(spaceItemDecoration);

                attrValueAdapter = new CommonAdapter<String>(context, R.layout.item_attribute_classify, itemAttr.getAttrs()) {
                    @Override
                    public void convert(CommonViewHolder holder, String attrValue, int childPosition) {
                        TextView cbContent = (TextView) holder.getView(R.id.cb_content);
                        cbContent.setText(attrValue);
                        // Captures both the outer row position and the option's position so the
                        // confirm step can find the option to remove.
                        holder.setOnClickListener(R.id.iv_delele, v -> deleteAttrValue(position, childPosition, itemAttr, v));
                    }

                    private void deleteAttrValue(int position, int childPosition, ShopItem.ItemAttr klassify, View v) {
                        selectionFrame = new SelectionFrame(context);
                        selectionFrame.setContent("", "", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                // Removes the option from the row's list, refreshes that row's
                                // inner adapter, then resets the outer adapter so all rows rebind.
                                List<String> attrs1 = attrs.get(position).getAttrs();
                                attrs1.remove(childPosition);
                                klassify.setAttrs(attrs1);
                                attrs.set(position, klassify);
                                attrValueAdapters.get(position).notifyDataSetChanged();
                                attrAdapter.setData(attrs);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        selectionFrame.show();
                    }

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {
                    }
                };
                attrValueAdapters.put(position, attrValueAdapter);
                rv_attr_values.setAdapter(attrValueAdapter);
                // Hands the row's option field and name field to addAttrValue, which reads and
                // validates both.
                holder.setOnClickListener(R.id.iv_add, v -> addAttrValue(attrValue, attrName, position, itemAttr, v));
                holder.setOnClickListener(R.id.tv_delete, v -> deleteAttr(itemAttr, v));
            }

            private SelectionFrame selectionFrame;

            // Checks run in this order: empty name, empty option, name already used by another
            // row, option already in this row. The first failure shows a TipPopup anchored to
            // addLayout and stops. Example: with rows "Color" and "Size", typing "Color" in row 1
            // fails hasAttrName, because row 0 matches and its index differs from 1.
            private void addAttrValue(ClearEditText attrValue, ClearEditText attrName, int position, ShopItem.ItemAttr itemAttr, View v) {
                KeyboardUtil.hideKeyboard(AddAttributeActivity.this);
                String attrTxt = attrValue.getText().toString().trim();
                String attrNameTxt = attrName.getText().toString().trim();
                if (TextUtils.isEmpty(attrNameTxt)) {
                    TipPopup.create(context, binding.addLayout, "属性名称不能为空").show();
                    return;
                }
                if (TextUtils.isEmpty(attrTxt)) {
                    TipPopup.create(context, binding.addLayout, "属性选项不能为空").show();
                    return;
                }
                if (hasAttrName(attrNameTxt, position)) {
                    TipPopup.create(context, binding.addLayout, "属性名称不能重复").show();
                    return;
                }
                if (hasAttrValue(attrTxt, position)) {
                    TipPopup.create(context, binding.addLayout, "属性选项不能重复").show();
                    return;
                }
                // Commits the trimmed name, creates the option list if the attribute has none yet,
                // and appends the option.
                itemAttr.setGroupName(attrNameTxt);
                List<String> attr = itemAttr.getAttrs();
                if (attr == null) {
                    attr = new ArrayList<>();
                }
                attr.add(attrTxt);
                itemAttr.setAttrs(attr);
                // Clears the option field so the next option can be typed.
                attrValue.setText("");
                attrs.set(position, itemAttr);
                // Refreshes only this row's inner adapter; the outer list is not rebound.
                attrValueAdapters.get(position).setData(attrs.get(position).getAttrs());
            }

            private void deleteAttr(ShopItem.ItemAttr itemAttr, View v) {
                selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // Removes the first entry equal to this row's attribute; after setData the
                        // rows rebind, so later rows shift up and are renumbered.
                        attrs.remove(itemAttr);
                        attrAdapter.setData(attrs);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                selectionFrame.show();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

        binding.recyclerView.setAdapter(attrAdapter);
    }

    /**
     * The size check keeps a position past the end from being read; matching is an exact,
     * case-sensitive comparison within that one row.
     */
    private boolean hasAttrValue(String attrTxt, int position) {
        if (attrs != null && attrs.size() > position) {
            List<String> attrs1 = attrs.get(position).getAttrs();
            if (attrs1 != null) {
                for (int i = 0; i < attrs1.size(); i++) {
                    if (TextUtils.equals(attrs1.get(i), attrTxt)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Skips the row's own index, so committing a row under its current name does not count as a
     * duplicate.
     */
    private boolean hasAttrName(String attrNameTxt, int position) {
        if (attrs != null) {
            for (int i = 0; i < attrs.size(); i++) {
                if (position != i && TextUtils.equals(attrs.get(i).getGroupName(), attrNameTxt)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Appends a blank attribute with no name, so Save is refused until the user types one.
            case R.id.tv_add_attribute:// 添加属性
                KeyboardUtil.hideKeyboard(this);
                ShopItem.ItemAttr attr = new ShopItem.ItemAttr();
                attrs.add(attr);
                attrAdapter.setData(attrs);
                break;
            case R.id.tv_title_right:// 保存
                if (allAttrNamed()) {
                    ToastUtil.showToast(context, R.string.save_success);
                    // Puts the edited list into the launching intent and returns it to the caller.
                    setResult(RESULT_OK, getIntent().putExtra("data", (Serializable) attrs));
                    finish();
                } else {
                    ToastUtil.showToast(context, "属性不能为空");
                }
                break;
        }
    }

    /**
     * An empty list passes, so saving with no attributes succeeds.
     */
    private boolean allAttrNamed() {
        if (attrs != null) {
            for (int i = 0; i < attrs.size(); i++) {
                if (TextUtils.isEmpty(attrs.get(i).getGroupName())) {
                    return false;
                }
            }
        }
        return true;
    }
}
