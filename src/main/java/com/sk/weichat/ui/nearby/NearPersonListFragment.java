/*
 * Shows up to 20 nearby users in a two-column grid, reloaded whenever the host calls
 * loadWithFilter. The query uses the phone's current location. That same point is kept in latitude
 * and longitude, so each tile's distance is measured from where the search was made. An answer
 * replaces users, refreshes the adapter and switches the empty text. users and the two coordinates
 * are shared between the network callback and the adapter.
 */
package com.sk.weichat.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.binding.NearbyGridItemBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 附近的人, as a grid: the users near this phone's location (nearbyUserUrl), of the sex asked for
 * ("" anyone, "1" men, "0" women). A tap opens the user's page.
 */
public class NearPersonListFragment extends CachedViewFragment {
    /**
     * Cleared and refilled on every answer. The adapter reads positions straight from this list.
     */
    private final List<User> users = new ArrayList<>();
    private final UserAdapter adapter = new UserAdapter();
    /**
     * Captured when the request is made, not when a row is bound, so every distance uses the same
     * origin.
     */
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_person_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isCreated) {
        // The RecyclerView is set up only when isCreated is true. showEmpty still runs on every
        // call, so the empty text matches a list kept from an earlier load.
        if (isCreated) {
            RecyclerView recyclerView = findView(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(adapter);
        }
        showEmpty();
    }

    /**
     * Loads the users near the phone again, of this sex; the list shows them once the answer
     * comes, whether or not the fragment is shown yet.
     */
    public void loadWithFilter(String sex) {
        UserSession session = UserSession.getInstance(MyApplication.getContext());
        latitude = MyApplication.getInstance().getLocationHelper().getLatitude();
        longitude = MyApplication.getInstance().getLocationHelper().getLongitude();
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        // Only the first page of 20 is requested, and nothing here loads more.
        params.put("pageIndex", "0");
        params.put("pageSize", "20");
        // A null or empty sex leaves the parameter out, so users of any sex come back.
        if (!TextUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        HttpManager.get().url(session.getConfig().nearbyUserUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<User>(User.class) {
                    @Override
                    public void onResponse(ArrayResult<User> result) {
                        // The list is cleared before the result is checked. A failed answer
                        // therefore empties the grid, shows the empty text and also shows the
                        // server's message.
                        users.clear();
                        if (result.getResultCode() == Result.CODE_SUCCESS && result.getData() != null) {
                            users.addAll(result.getData());
                        } else if (getActivity() != null) {
                            ToastUtil.showToast(getActivity(), result.getResultMsg());
                        }
                        adapter.notifyDataSetChanged();
                        showEmpty();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (getActivity() != null) {
                            ToastUtil.showError(getActivity(), e);
                        }
                    }
                });
    }

    private void showEmpty() {
        // findView can return null when an answer comes before the view exists. initData then
        // calls this method again once the view is there.
        View empty = findView(R.id.empty_text);
        if (empty != null) {
            empty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The binding is stored as the root's tag so onBindViewHolder can get it back.
            // ViewHolder is abstract, hence the empty subclass.
            NearbyGridItemBinding row = NearbyGridItemBinding.inflate(getLayoutInflater(), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
            };
            row.getRoot().setTag(row);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NearbyGridItemBinding row = (NearbyGridItemBinding) holder.itemView.getTag();
            User user = users.get(position);
            row.nameText.setText(user.getNickName());
            // The distance is measured from the coordinates saved by the last loadWithFilter call.
            row.distanceText.setText(DisplayUtil.getDistanceText(latitude, longitude, user));
            row.labelImage.setVisibility(user.getUserType() == 1 ? View.VISIBLE : View.GONE);
            AvatarLoader.getInstance().displayAvatar(user.getNickName(), user.getUserId(), row.headImage, true);
            AvatarLoader.getInstance().displayAvatar(user.getNickName(), user.getUserId(), row.contentImage, false);
            // The listener captures the user bound at this moment, so a tap opens that user even
            // if the list is reloaded later.
            row.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), BusinessCircle3Activity.class);
                intent.putExtra("circle_type", 1);
                intent.putExtra("userId", user.getUserId());
                intent.putExtra("nickName", user.getNickName());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
