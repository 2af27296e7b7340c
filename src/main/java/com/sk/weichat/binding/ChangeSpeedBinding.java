/*
 * Binds the view_change_speed layout to its LinearLayout root and five TextViews found under the
 * IDs tv_select0 to tv_select4, stored in fields numbered 0 to 4 in the same order. inflate
 * creates the tree and passes it to bind. bind finds the five views in ascending order and throws
 * a NullPointerException naming the first one absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChangeSpeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * speed0Text through speed4Text map one to one onto tv_select0 through tv_select4, so the
     * digit in a field name matches the digit in its ID.
     */
    @NonNull
    public final TextView speed0Text;
    @NonNull
    public final TextView speed1Text;
    @NonNull
    public final TextView speed2Text;
    @NonNull
    public final TextView speed3Text;
    @NonNull
    public final TextView speed4Text;

    private ChangeSpeedBinding(@NonNull LinearLayout rootLayout,
                               @NonNull TextView speed0Text,
                               @NonNull TextView speed1Text,
                               @NonNull TextView speed2Text,
                               @NonNull TextView speed3Text,
                               @NonNull TextView speed4Text) {
        this.rootLayout = rootLayout;
        this.speed0Text = speed0Text;
        this.speed1Text = speed1Text;
        this.speed2Text = speed2Text;
        this.speed3Text = speed3Text;
        this.speed4Text = speed4Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChangeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeSpeedBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_change_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout containing all five IDs; the cast happens last, after every
     * lookup has succeeded.
     */
    @NonNull
    public static ChangeSpeedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go from tv_select0 upward. For example, if tv_select2 and tv_select4 are
            // both missing, the message names tv_select2 and tv_select4 is never checked.
            id = R.id.tv_select0;
            TextView speed0Text = rootView.findViewById(id);
            if (speed0Text != null) {
                id = R.id.tv_select1;
                TextView speed1Text = rootView.findViewById(id);
                if (speed1Text != null) {
                    id = R.id.tv_select2;
                    TextView speed2Text = rootView.findViewById(id);
                    if (speed2Text != null) {
                        id = R.id.tv_select3;
                        TextView speed3Text = rootView.findViewById(id);
                        if (speed3Text != null) {
                            id = R.id.tv_select4;
                            TextView speed4Text = rootView.findViewById(id);
                            if (speed4Text != null) {
                                // Reached only when all five TextViews were found; a root that is
                                // not a LinearLayout throws ClassCastException here.
                                return new ChangeSpeedBinding((LinearLayout) rootView, speed0Text, speed1Text, speed2Text, speed3Text, speed4Text);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup failed; getResourceName turns it into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
