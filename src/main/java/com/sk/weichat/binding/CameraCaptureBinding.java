/*
 * Looks up the nine child views of the fragment_pictrue camera layout and holds them, together
 * with a FrameLayout root, in one object whose fields never change. Both inflate overloads lead
 * into bindView, which checks every lookup in order. It either builds the binding or throws an
 * exception naming the first missing view id. Callers then reach the camera view, the focus view,
 * the capture controls and the side buttons through the public final fields.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.luo.camfilter.widget.LuoGLCameraView;
import com.sk.weichat.view.cjt2325.cameralibrary.CaptureLayoutPictrue;
import com.sk.weichat.view.cjt2325.cameralibrary.FoucsView;

public final class CameraCaptureBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CaptureLayoutPictrue captureLayout;

    @NonNull
    public final FoucsView focusView;

    @NonNull
    public final LuoGLCameraView cameraView;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final ImageView filterView;

    @NonNull
    public final ImageView switchView;

    @NonNull
    public final RelativeLayout cameraLayout;

    @NonNull
    public final RelativeLayout setLayout;

    public final View cutoutHolder;

    /**
     * Private, so instances come only from bindView, after each reference there has been checked
     * for null.
     */
    private CameraCaptureBinding(@NonNull FrameLayout rootView,
                                 @NonNull CaptureLayoutPictrue captureLayout,
                                 @NonNull FoucsView focusView,
                                 @NonNull LuoGLCameraView cameraView,
                                 @NonNull ImageView photoView,
                                 @NonNull ImageView filterView,
                                 @NonNull ImageView switchView,
                                 @NonNull RelativeLayout cameraLayout,
                                 @NonNull RelativeLayout setLayout,
                                 @NonNull View cutoutHolder) {
        this.rootView = rootView;
        this.captureLayout = captureLayout;
        this.focusView = focusView;
        this.cameraView = cameraView;
        this.photoView = photoView;
        this.filterView = filterView;
        this.switchView = switchView;
        this.cameraLayout = cameraLayout;
        this.setLayout = setLayout;
        this.cutoutHolder = cutoutHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding contract by returning the same root as getRootView, typed as a
        // plain View.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and adds the view afterwards, so the parent only
     * supplies layout params. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pictrue, parent, false);
        if (attachToParent) parent.addView(root);
        return bindView(root);
    }

    @NonNull
    public static CameraCaptureBinding bindView(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when a view is missing
        int id;
        // A labelled block: a failed lookup breaks out with id still set to that lookup's
        // resource. For example, if iv_filter is absent, the first five views are found, id ends
        // as R.id.iv_filter, and the exception names that id.
        missForId: {
            CaptureLayoutPictrue captureLayout = rootView.findViewById(id = R.id.capture_layout_pictrue);
            if (captureLayout == null) break missForId;

            FoucsView focusView = rootView.findViewById(id = R.id.fouce_view);
            if (focusView == null) break missForId;

            LuoGLCameraView cameraView = rootView.findViewById(id = R.id.glsurfaceview_camera);
            if (cameraView == null) break missForId;

            ImageView photoView = rootView.findViewById(id = R.id.image_photo);
            if (photoView == null) break missForId;

            ImageView filterView = rootView.findViewById(id = R.id.iv_filter);
            if (filterView == null) break missForId;

            ImageView switchView = rootView.findViewById(id = R.id.iv_swith);
            if (switchView == null) break missForId;

            RelativeLayout cameraLayout = rootView.findViewById(id = R.id.rlCamera);
            if (cameraLayout == null) break missForId;

            RelativeLayout setLayout = rootView.findViewById(id = R.id.set_rl);
            if (setLayout == null) break missForId;

            View cutoutHolder = rootView.findViewById(id = R.id.vCutoutHolder);
            if (cutoutHolder == null) break missForId;

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new CameraCaptureBinding((FrameLayout) rootView, captureLayout, focusView, cameraView,
                    photoView, filterView, switchView, cameraLayout, setLayout,
                    cutoutHolder);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
