/*
 * Edits a list of barcode strings passed in through start() and returns the edited list with
 * RESULT_OK when the user saves. A code can be typed into contentEdit, or scanned: onScanClick
 * opens ScanJsActivity and the value comes back through the onScanCodeEvent subscriber. A scanned
 * value fills the field and asks for confirmation before it is added. Both ways of adding go
 * through addBarCode, which rejects duplicates and, unless batchSynch is true, refuses once the
 * list holds one code. Each row can be edited through an EditDialog or deleted through a
 * SelectionFrame, and both change barCodes in place.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.binding.AddBarCodeBinding;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddBarCodeActivity extends BaseActivity {
    private AddBarCodeBinding binding;

    private List<String> barCodes;
    private CommonAdapter<String> barCodeAdapter;
    /**
     * When false, the list may hold at most one code.
     */
    private boolean batchSynch = false;

    /**
     * The list is sent as a Serializable extra and may be null; barCodes then stays null until the
     * first add creates it.
     */
    public static void start(Activity ctx, boolean batchSynch, List<String> data, int requestCode) {
        Intent intent = new Intent(ctx, AddBarCodeActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("batchSynch", batchSynch);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddBarCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        // Null when the caller passed no list.
        barCodes = (List<String>) getIntent().getSerializableExtra("data");
        batchSynch = getIntent().getBooleanExtra("batchSynch", false);
        initTitleBar();
        initRecycler();
        ActivityHelper.initStatusBar(this);
    }

    private void initRecycler() {
        binding.codeList.setLayoutManager(new LinearLayoutManager(context));
        barCodeAdapter = new CommonAdapter<String>(context, R.layout.item_add_bar_code, barCodes) {

            @Override
            public void convert(CommonViewHolder holder, String barCode, int position) {
                TextView textView = (TextView) holder.getView(R.id.tv_code);
                ImageView editImage = (ImageView) holder.getView(R.id.iv_edit);
                ImageView deleteImage = (ImageView) holder.getView(R.id.iv_delete);
                textView.setText(barCode);
                editImage.setOnClickListener(v -> editBarCode(position, barCode, v));

                // 添加删除监听
                deleteImage.setOnClickListener(v -> deleteBarCode(barCode, position, v));
            }

            private void editBarCode(int position, String oldCode, View v) {
                EditDialog editDialog = new EditDialog(context);
                editDialog.setContent("", "", new EditDialog.EditCallback() {
                    @Override
                    public void onConfirm(String newCode) {
                        // Replaces the code at the row's bound position with the dialog text and
                        // rebinds every row.
                        barCodes.set(position, newCode);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The old code is filled in after show, and the cursor is placed at its end.
                editDialog.show();
                ((EditText) editDialog.getEditText()).setText(oldCode);
                ((EditText) editDialog.getEditText()).setSelection(((EditText) editDialog.getEditText()).getText().length());

            }

            private void deleteBarCode(String barCode, int position, View v) {
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "确定要删除 “" + barCode + "", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        barCodes.remove(position);
                        // Example: with 5 codes, deleting position 1 leaves 4, so rows 1 to 3 are
                        // rebound and their captured positions match their new places.
                        barCodeAdapter.notifyItemRemoved(position);
                        // 后续条目位置变化，需重新绑定
                        barCodeAdapter.notifyItemRangeChanged(position, barCodeAdapter.getData().size() - position);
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
        binding.codeList.setAdapter(barCodeAdapter);
        binding.addText.setOnClickListener(this::onAddClick);
        binding.scanImage.setOnClickListener(this::onScanClick);
    }

    private void onAddClick(View v) {
        // The input is not trimmed, so text made only of spaces counts as a code.
        String barCode = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtil.showToast("请输入条形码");
            return;
        }
        addBarCode(barCode);
        binding.contentEdit.setText("");
    }

    private void onScanClick(View v) {
        ScanJsActivity.start(context);
    }


    private void addBarCode(String barCode) {
        // Created lazily when no list was passed in.
        if (barCodes == null) {
            barCodes = new ArrayList<>();
        }
        // Example: with batchSynch false, an empty list accepts one code, and any later add is
        // refused with a toast.
        if (barCodes.size() >= 1 && !batchSynch) {
            ToastUtil.showToast("没批量同步权限！");
            return;
        }
        if (barCodes.contains(barCode)) {
            ToastUtil.showToast("条形码已存在！");
        } else {
            barCodes.add(barCode);
            barCodeAdapter.setData(barCodes);
        }
    }


    /**
     * Delivered on the main thread because the handler updates views and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScanCodeEvent(EventScanCode event) {
        Logger.d("", event.vaule);
        KeyboardUtil.hideKeyboard(this);
        if (TextUtils.isEmpty(event.vaule)) {
            ToastUtil.showToast("扫出的条形码为空！");
        } else {
            // The field is filled with the value even if the user declines to add it.
            binding.contentEdit.setText(event.vaule);
            SelectionFrame selectionFrame = new SelectionFrame(context);
            selectionFrame.setContent("", event.vaule + " 是否添加进去？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    addBarCode(event.vaule);
                }

                @Override
                public void onCancel() {

                }
            });
            selectionFrame.show();
        }
    }

    private void initTitleBar() {
        // Assumes this activity has a support action bar to hide.
        getSupportActionBar().hide();
        binding.includedBar.tvTitleCenter.setText("");
        binding.includedBar.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.includedBar.tvTitleRight.setText(getString(R.string.save));
        binding.includedBar.tvTitleRight.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        // Returns barCodes as it stands, which is null if no list was passed in and nothing was
        // added.
        setResult(RESULT_OK, getIntent().putExtra("data", (Serializable) barCodes));
        finish();
    }
}
