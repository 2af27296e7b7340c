/*
 * Lists users in a ListView with avatar, nick name and a distance line. For each row, getView
 * reads the user's stored location and the device position from the app's LocationHelper. When
 * both are known it measures the distance with Baidu's DistanceUtil and prints it to at most two
 * decimals; otherwise it shows a "position not open" message. Row views are reused through
 * convertView, and their children are fetched with ViewHolderUtil.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.util.ViewHolderUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 用户列表适配器，显示与当前位置的距离
 */
public class NearbyUserAdapter extends BaseAdapter {
    private List<User> users;
    private Context context;

    public NearbyUserAdapter(List<User> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must not be null.
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the User, so callers must index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_user, parent, false);
        }
        ImageView avatar_img = ViewHolderUtil.get(convertView, R.id.avatar_img);
        TextView nick_name_tv = ViewHolderUtil.get(convertView, R.id.nick_name_tv);
        TextView des_tv = ViewHolderUtil.get(convertView, R.id.des_tv);
        User user = users.get(position);
        AvatarLoader.getInstance().displayAvatar(user.getNickName(), user.getUserId(), avatar_img, true);
        // Zero stands for "unknown"; a real coordinate of exactly 0 is also treated as unknown and
        // gives the no-position text.
        double latitudeselected = 0;
        double longitudeselected = 0;
        if (user != null && user.getLoc() != null) {
            latitudeselected = user.getLoc().getLat();
            longitudeselected = user.getLoc().getLng();
        }
        double mylatitude = 0;
        double mylongitude = 0;
        // The device position is used only when both latitude and longitude are non-zero.
        if (MyApplication.getInstance().getLocationHelper().getLatitude() != 0 && MyApplication.getInstance().getLocationHelper().getLongitude() != 0) {
            // 百度地图坐标
            mylatitude = MyApplication.getInstance().getLocationHelper().getLatitude();
            mylongitude = MyApplication.getInstance().getLocationHelper().getLongitude();
        }

        if (latitudeselected != 0 && longitudeselected != 0 && mylatitude != 0 && mylongitude != 0) {
            double distance = DistanceUtil.getDistance(new LatLng(latitudeselected, longitudeselected), new LatLng(mylatitude, mylongitude));// 求的是两个坐标之间的距离
            // The pattern ".##" has no minimum integer digit, so 0.5 prints as ".5" and 12.3 as
            // "12.3".
            DecimalFormat fnum = new DecimalFormat(".##");
            String num = fnum.format(distance);
            // A result of ".0" has its dot removed by the regex and is shown as "0".
            if (num.equals(".0")) {
                num = num.replaceAll("\\.", "");
            }
            // The number sits between two string resources, separated by spaces.
            des_tv.setText(context.getString(R.string.instance_person) + " " + num + " " + context.getString(R.string.instance_));
        } else {
            des_tv.setText(R.string.this_friend_not_open_position);
        }
        nick_name_tv.setText(user.getNickName());
        return convertView;

    }
}
