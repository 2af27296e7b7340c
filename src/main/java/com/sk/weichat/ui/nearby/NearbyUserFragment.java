/*
 * Shows nearby users as a paged grid, fetching each page from the server with the device location
 * and the filter extras found on the host activity's intent. loadPage decides whether a page is
 * worth requesting, reads the filters into fields, then calls requestNearbyUsers, whose callback
 * grows or replaces userList and hands it to setData. The holder creation, binding and click
 * methods all read the same userList by position, so it must stay in the order the server
 * returned. Tapping a user opens either a profile page or a business circle screen, depending on a
 * fixed set of user ids.
 */
package com.sk.weichat.ui.nearby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseFragment;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.other.BasicInfoActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.TimeUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NearbyUserFragment extends BaseFragment {
    /**
     * Holds every page loaded so far; it is cleared only when a refresh response arrives, so old
     * rows stay visible while a refresh is in flight.
     */
    private List<User> userList = new ArrayList<>();

    double latitude;//用户经纬度
    double longitude;
    /**
     * Zero-based index of the next page to fetch; it advances only after a successful response, so
     * a failed page is asked for again with the same index.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private boolean refreshing;
    private String keyword;
    private int sex;
    private int minAge;
    private int maxAge;
    private int showTime;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NearbyViewHolder viewHolder = (NearbyViewHolder) holder;
        bindUser(viewHolder, position);
    }

    @Override
    public void loadPage(int position) {
        // 少于一页，则不进行下一页的加载
        if (position != 0 && userList.size() < (pageSize * position)) {
            return;
        }

        if (position == 0) {
            refreshing = true;
        } else {
            refreshing = false;
        }
        latitude = MyApplication.getInstance().getLocationHelper().getLatitude();
        longitude = MyApplication.getInstance().getLocationHelper().getLongitude();
        // Filters are read from the intent again on every load, so each page uses the activity's
        // current extras; maxAge falls back to 200 when absent.
        keyword = getActivity().getIntent().getStringExtra("key_word");
        sex = getActivity().getIntent().getIntExtra("sex",0);
        minAge = getActivity().getIntent().getIntExtra("min_age",0);
        maxAge = getActivity().getIntent().getIntExtra("max_age",200);
        showTime = getActivity().getIntent().getIntExtra("show_time",0);

        requestNearbyUsers(refreshing);
    }


    //请求附近的用户
    private void requestNearbyUsers(final boolean refreshing) {
        // The parameter shadows the field of the same name; a refresh starts over from page 0.
        if (refreshing) {
            pageIndex = 0;
        }

        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", pageSize + "");
        if (!TextUtils.isEmpty(keyword)) {
            param.put("nickname", keyword);
        }
        // A value of 0 for sex, minAge or maxAge means no filter, and the key is left out of the
        // request.
        if (sex != 0) {
            param.put("sex", String.valueOf(sex));
        }

        if (minAge != 0) {
            param.put("minAge", String.valueOf(minAge));
        }

        if (maxAge != 0) {
            param.put("maxAge", String.valueOf(maxAge));
        }

        // The activity value is always sent, even when it is 0.
        param.put("active", String.valueOf(showTime));



        LoadingHelper.show(getActivity());
        HttpManager.get()
                .url(coreManager.getConfig().nearbyUserUrl)
                .params(param)
                .build()
                .execute(new ArrayCallback<User>(User.class) {
                    @Override
                    public void onResponse(ArrayResult<User> result) {
                        LoadingHelper.dismiss();
                        pageIndex++;

                        // Clearing only now, rather than before the request, keeps the previous
                        // results on screen until the replacement list is ready.
                        if (refreshing) {
                            userList.clear();
                        }

                        List<User> data = result.getData();
                        if (data != null && data.size() > 0) {
                            userList.addAll(data);
                        }
                        setData(userList);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtils.show(R.string.check_network);
                    }
                });
    }


    class NearbyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        RoundedImageView avatarImage;// 用户头像
        TextView nameText;//昵称
        ImageView headImage;
        ImageView labelImage;
        TextView distanceText;
        TextView timeText;
        TextView distanceHintText;

        NearbyViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.ll_nearby_grid_root);
            avatarImage = view.findViewById(R.id.iv_nearby_img);
            // The top two corners are rounded by 7dp and the bottom ones stay square.
            avatarImage.setCornerRadius(DisplayUtil.dpToPx(requireContext(), 7), DisplayUtil.dpToPx(requireContext(), 7), 0, 0);
            nameText = view.findViewById(R.id.tv_nearby_name);
            headImage = view.findViewById(R.id.iv_nearby_head);
            labelImage = view.findViewById(R.id.img_label);
            distanceText = view.findViewById(R.id.tv_nearby_distance);
            timeText = view.findViewById(R.id.tv_nearby_time);
            distanceHintText = view.findViewById(R.id.tv_distance);
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position indexes straight into userList, which matches the
                    // adapter data because setData receives that same list.
                    onUserClick(getLayoutPosition());
                }
            });
        }
    }

    public NearbyUserFragment.NearbyViewHolder createViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nearby_grid, parent, false);
        NearbyUserFragment.NearbyViewHolder holder = new NearbyUserFragment.NearbyViewHolder(view);
        return holder;
    }

    public void bindUser(NearbyUserFragment.NearbyViewHolder viewHolder, int position) {
        // This guards against binding before any page has loaded; a position past the end would
        // still throw.
        if (userList == null || userList.size() <= 0) {
            return;
        }

        User user = userList.get(position);
        String name;
        // A friend's remark name takes priority over the nickname, but it is only used for the
        // avatar placeholder. The visible name below ignores it.
        if (user.getFriends() != null && !TextUtils.isEmpty(user.getFriends().getRemarkName())) {
            name = user.getFriends().getRemarkName();
        } else {
            name = user.getNickName();
        }
        // Users of type 1 with a store logo show that logo under the store name; everyone else
        // gets the standard avatar for their id.
        if (user.getUserType() == 1 && user.getStore() != null && !TextUtils.isEmpty(user.getStore().getStoreLogo())) {
            AvatarLoader.getInstance().displayAvatar(user.getStore().getStoreName(), user.getUserId(), viewHolder.avatarImage, false, user.getStore().getStoreLogo());
        } else {
            AvatarLoader.getInstance().displayAvatar(name, user.getUserId(), viewHolder.avatarImage, false);
        }
        if (user.getUserType() == 1 && user.getStore() != null && !TextUtils.isEmpty(user.getStore().getStoreName())) {
            viewHolder.nameText.setText(user.getStore().getStoreName());

        } else {
            viewHolder.nameText.setText(user.getNickName());
        }
        AvatarLoader.getInstance().displayAvatar(name, user.getUserId(), viewHolder.headImage, true);
        // Both branches set visibility because holders are recycled, so a label left visible by a
        // type 1 user must be hidden for the next one.
        if (user.getUserType() == 1) {
            viewHolder.labelImage.setVisibility(View.VISIBLE);
        }else {
            viewHolder.labelImage.setVisibility(View.GONE);
        }
        // The distance is measured from the coordinates captured at the last loadPage, not from a
        // fresh location reading.
        String distance = DisplayUtil.getDistanceText(latitude, longitude, user);
        viewHolder.distanceText.setText(distance);
        viewHolder.timeText.setText(TimeUtil.formatTime(user.getCreateTime()));
        viewHolder.distanceHintText.setText("距您：" + distance);
    }


    public void onUserClick(int position) {
        User user = userList.get(position);
        String userId = user.getUserId();


        // 系统账号打开资料页，其他用户打开商家圈
        if (userId.equals("10000") || userId.equals("10001") || userId.equals("10009") || userId.equals("1100")
                || userId.equals("10006") || userId.equals("10007") || userId.equals("10021") || userId.equals("10010")
                || userId.equals("10008") || userId.equals("10011") || userId.equals("10013") || userId.equals("10012")
                || userId.equals("10014")) {
            // The from-type is 5 when the tapped user's nickname contains the search keyword, and
            // 4 otherwise, including when no keyword was given.
            int fromType = keyword != null && user.getNickName().contains(keyword) ? 5 : 4;
            BasicInfoActivity.start(requireActivity(), userId, fromType);

        } else {

            Intent intent = new Intent(getContext(), BusinessCircle3Activity.class);
            intent.putExtra("circle_type", 1);
            // The circle screen is keyed by the store owner's id, while the tapped user's own id
            // goes in as the staff id.
            intent.putExtra("userId", user.getStoreUserId());
            intent.putExtra("staff_userId", userId);
            intent.putExtra("nickName", userList.get(position).getNickName());
            getContext().startActivity(intent);

        }


    }

}
