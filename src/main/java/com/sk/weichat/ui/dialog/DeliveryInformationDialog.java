/*
 * Shows a centered dialog listing riders in a vertical RecyclerView, one numbered row per
 * RiderBean, with cancel and confirm buttons. The constructor only stores the list and the
 * listener. onCreate inflates the data-bound layout, and initViews sizes the window and gives the
 * list to the adapter. Cancel dismisses the dialog, while confirm hands the dialog to the
 * ConfirmListener and leaves closing it to the caller.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.databinding.AdapterItemDeliveryInformationBinding;
import com.sk.weichat.binding.DialogDeliveryInfomationBinding;
import com.sk.weichat.bean.RiderBean;
import com.sk.weichat.util.DensityUtil2;

import java.util.List;

public class DeliveryInformationDialog extends Dialog implements View.OnClickListener
{
    private Context context;
    private DialogDeliveryInfomationBinding binding;
    private List<RiderBean> riders;
    private RiderAdapter adapter;
    private ConfirmListener listener;

    public DeliveryInformationDialog(Context context, List<RiderBean> riders, ConfirmListener listener)
    {
        super(context, R.style.center_dialog);
        this.context = context;
        this.riders = riders;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delivery_infomation, null, false);
        setContentView(binding.getRoot());
        // The layout's buttons take this dialog as their click handler through the binding
        // variable, which is how onClick receives but_cancle and but_confirm.
        binding.setOnClickListener(this);
        initViews();
    }

    public void initViews()
    {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 90% of the screen width, truncated to int: a 1080-pixel-wide screen gives 972.
        lp.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.90);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        adapter = new RiderAdapter();
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        // Rows come from the list given to the constructor.
        adapter.setNewData(riders);

    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.but_cancle)
        {
            dismiss();
        }
        else if (v.getId() == R.id.but_confirm)
        {
            // Confirm does not dismiss the dialog; the listener receives this dialog and decides
            // whether to close it. With a null listener the button does nothing.
            if(listener != null)
            {
                listener.onConfirm(this);
            }
        }

    }

    public interface ConfirmListener
    {
        void onConfirm(DialogInterface dialog);
    }

    class RiderAdapter extends BaseQuickAdapter<RiderBean, BaseViewHolder>
    {
        private AdapterItemDeliveryInformationBinding binding;

        public RiderAdapter()
        {
            super(R.layout.adapter_item_delivery_information);
        }

        @Override
        protected void convert(BaseViewHolder helper, RiderBean item)
        {
            // Binds the reused item view each time a row is filled, so the field only holds the
            // row bound last.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setRider(item);
            binding.executePendingBindings();
            // Row numbers are 1-based: layout position 0 shows "1" and position 2 shows "3".
            binding.tvPosition.setText(String.valueOf(helper.getLayoutPosition() + 1));
        }
    }
}
