package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.BaseListAdapter;
import com.sk.weichat.binding.NewZanBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.me.resultBean.GreatListBean;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新的赞: who liked the signed-in user, newest first. With the extra OpenALL every like is listed,
 * without it only those since the list was last opened. A row opens that person's circle.
 */
public class NewZanActivity extends BaseActivity {
    /** Where the time of the last opening is kept, followed by the user id. */
    private static final String KEY_LAST_SEEN = "NEW_ZAN_LAST_SEEN";

    private NewZanBinding binding;
    private ZanAdapter adapter;
    private boolean openAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewZanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.hubs_new_zan);
        }
        openAll = getIntent().getBooleanExtra("OpenALL", false);
        adapter = new ZanAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> openCircle(adapter.getData().get(position)));
        loadLikes();
    }

    private void openCircle(GreatListBean bean) {
        Intent intent = new Intent(context, BusinessCircle3Activity.class);
        intent.putExtra("circle_type", 1);
        intent.putExtra("userId", bean.getUserId());
        intent.putExtra("nickName", bean.getNickname());
        startActivity(intent);
    }

    private void loadLikes() {
        String lastSeenKey = KEY_LAST_SEEN + coreManager.getSelf().getUserId();
        long lastSeen = Long.parseLong(PreferenceUtil.getString(context, lastSeenKey, "0"));
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().greatListUrl)
                .params("size", "50")
                .params("current", "0")
                .build()
                .execute(new ArrayCallback<GreatListBean>(GreatListBean.class) {
                    @Override
                    public void onResponse(ArrayResult<GreatListBean> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            List<GreatListBean> likes = new ArrayList<>();
                            for (GreatListBean bean : result.getData()) {
                                long time = bean.getCreatedTime() == null ? 0 : bean.getCreatedTime();
                                if (openAll || time > lastSeen) {
                                    likes.add(bean);
                                }
                            }
                            likes.sort((a, b) -> Long.compare(b.getCreatedTime() == null ? 0 : b.getCreatedTime(),
                                    a.getCreatedTime() == null ? 0 : a.getCreatedTime()));
                            adapter.setData(likes);
                            PreferenceUtil.putString(context, lastSeenKey, String.valueOf(System.currentTimeMillis()));
                        }
                        binding.flEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        binding.flEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private class ZanAdapter extends BaseListAdapter<GreatListBean> {
        ZanAdapter() {
            super(NewZanActivity.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_great_list, parent, false);
            }
            GreatListBean bean = data.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNickname());
            ((TextView) convertView.findViewById(R.id.tv_id)).setText(bean.getUserId());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(
                    bean.getCreatedTime() == null ? "" : DateUtil.formatDate(bean.getCreatedTime(), true));
            AvatarLoader.getInstance().displayAvatar(bean.getUserId(), (ImageView) convertView.findViewById(R.id.avatar_img), true);
            return convertView;
        }
    }
}
