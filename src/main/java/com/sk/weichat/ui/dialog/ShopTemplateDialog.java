/*
 * Fetches shop templates from the configured list URL when the dialog is created and shows them as
 * a gallery banner whose cards toggle a check mark when tapped. A loading indicator covers the
 * request. On success the results are appended to templates and only then are the banner and its
 * adapter built, while a network error closes the dialog. The adapter and the dialog share the
 * templates list, so flipping a card's flag and refreshing the adapter redraws its check box.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopTemplateDialogBinding;
import com.sk.weichat.bean.shop.ShopTemplateBean;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopTemplateDialog extends Dialog {
    private Activity activity;
    private ShopTemplateDialogBinding binding;
    /**
     * Stays null until the request succeeds, since setupBanner is what creates it.
     */
    private TemplateBannerAdapter adapter;

    private UserSession loader;

    /**
     * Backs the adapter; results are appended, not replaced.
     */
    private List<ShopTemplateBean> templates = new ArrayList<>();

    private String title;

    public ShopTemplateDialog(Activity activity, String title) {
        super(activity, R.style.center_dialog);
        this.title = title;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopTemplateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = UserSession.getInstance(getContext());

        // The request starts before the window is sized, and the dialog is laid out with an empty
        // banner until the response arrives.
        loadTemplates();
        setupWindow();
    }

    public void setupBanner() {
        // Turns on the banner library's gallery style so neighboring cards show beside the current
        // one.
        this.binding.banner.setBannerGalleryMZ(20);
        this.binding.banner.setBannerGalleryEffect(100, 20);

        adapter = new TemplateBannerAdapter(templates);
        // The cast requires the Activity passed to the constructor to be a LifecycleOwner; the
        // banner then follows that lifecycle.
        this.binding.banner.addBannerLifecycleObserver((LifecycleOwner) activity).setAdapter(adapter).setIndicator(new CircleIndicator(activity));
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: a 1080 px wide screen gives a 972 px dialog.
        p.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9); // 宽度设置为屏幕的0.9
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void loadTemplates() {
        LoadingHelper.show(getContext());

        HttpManager.get().url(loader.getConfig().shopTemplateListUrl).build().execute(
                new ArrayCallback<ShopTemplateBean>(ShopTemplateBean.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopTemplateBean> result) {
                        LoadingHelper.dismiss();
                        // The checkSuccess call is passed true; on any non-success result the
                        // loading indicator is already gone and the banner is never built.
                        if (Result.checkSuccess(getContext(), result, true)) {
                            templates.addAll(result.getData());
                            setupBanner();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showNetError(getContext());
                        // Closing here means a failed load leaves nothing on screen but the error
                        // toast.
                        dismiss();
                    }
                });
    }

    public class TemplateBannerAdapter extends BannerAdapter<ShopTemplateBean, RecyclerView.ViewHolder> {
        class TemplateViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView logoView;
            CheckBox checkBox;

            public TemplateViewHolder(@NonNull View itemView) {
                super(itemView);

                this.titleView = itemView.findViewById(R.id.tv_content);
                this.logoView = itemView.findViewById(R.id.iv_logo);
                this.checkBox = itemView.findViewById(R.id.cb_ok);
            }
        }

        public TemplateBannerAdapter(List<ShopTemplateBean> templates) {
            super(templates);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Delegates to createHolder so the holder comes back as the inner TemplateViewHolder
            // type.
            return createHolder(parent, viewType);
        }

        public TemplateViewHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_template_dialog, parent, false);
            return new TemplateBannerAdapter.TemplateViewHolder(itemView);
        }

        @Override
        public void onBindView(RecyclerView.ViewHolder holder, ShopTemplateBean data, int position, int size) {
            bindItem((TemplateViewHolder) holder, data, position, size);
        }

        public void bindItem(TemplateViewHolder holder, ShopTemplateBean data, int position, int size) {
            holder.titleView.setText(data.getStoreName());
            ImageLoader.displayImage(getContext(), data.getStoreLogo(), 100, 100, holder.logoView);
            // The box shows the model's select flag, so its state always comes from the list
            // rather than from user taps on the box itself.
            holder.checkBox.setChecked(data.isSelect());
            Logger.d("", "" + data.isSelect());
            // The position captured here is what onItemClick uses to index the shared templates
            // list.
            holder.itemView.setOnClickListener(view -> this.onItemClick(position, data, view));
        }

        private void onItemClick(int position, ShopTemplateBean data, View view) {
            // Shows the tapped index as a toast.
            ToastUtil.showToast(position + "");
            // Flips the flag in the shared list; several templates can be selected at once, as
            // nothing clears the others.
            ShopTemplateDialog.this.templates.get(position).setSelect(!data.isSelect());
            // Rebinds every card so the check box reflects the new flag.
            ShopTemplateDialog.this.adapter.notifyDataSetChanged();
        }
    }
}
