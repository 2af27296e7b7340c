/*
 * Binds the activity_video_record layout, whose root is a FrameLayout, to three typed children: a
 * CustomTabLayout, a plain View and a ViewPager. inflate creates the tree and defers to bind. bind
 * checks the three ids in order and returns a binding only if all are present; otherwise it
 * throws, naming the first one it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.video.CustomTabLayout;

public final class VideoRecordBinding2 implements ViewBinding {
    private final FrameLayout rootView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final View vCutoutHolder;
    @NonNull
    public final ViewPager vpVideo;
    private VideoRecordBinding2(@NonNull FrameLayout rootView, @NonNull CustomTabLayout tabLayout, @NonNull View vCutoutHolder, @NonNull ViewPager vpVideo) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vCutoutHolder = vCutoutHolder;
        this.vpVideo = vpVideo;
    }
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static VideoRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static VideoRecordBinding2 inflate(@NonNull LayoutInflater inflater,     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the view to it is done explicitly
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static VideoRecordBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // Storing each id before its lookup lets an early exit report the exact view that was
            // missing.
            id = R.id.tabLayout;
            CustomTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.vCutoutHolder;
            View vCutoutHolder = rootView.findViewById(id);
            if (vCutoutHolder == null) {
                break missingId;
            }
            id = R.id.vp_video;
            ViewPager vpVideo = rootView.findViewById(id);
            if (vpVideo == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new VideoRecordBinding2((FrameLayout) rootView, tabLayout, vCutoutHolder, vpVideo);
        }
        // Converts the id to its resource name so the NullPointerException message shows which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
