/*
 * Gives typed access to the ten child views of R.layout.activity_camera and its RelativeLayout
 * root. inflate creates the root and may attach it to a parent. bind then looks up each child by
 * id in a fixed order and hands them all to the private constructor, and getRoot returns the root
 * bind was given. A missing child aborts with a NullPointerException naming its id, so a returned
 * holder has no null child field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.certificateCamera.CameraPreview;

public final class ActivityCameraBinding implements ViewBinding {
    public final ImageView cameraClose;
    public final ImageView cameraCrop;
    public final LinearLayout cameraCropContainer;
    /**
     * Declared out of step with the constructor, which assigns it ninth, from R.id.camera_surface.
     */
    public final CameraPreview cameraSurface;
    public final ImageView cameraFlash;
    public final LinearLayout cameraOption;
    public final LinearLayout cameraResult;
    public final ImageView cameraResultCancel;
    public final ImageView cameraResultOk;
    public final ImageView cameraTake;
    private final RelativeLayout rootView;

    /**
     * Six ImageView and three LinearLayout parameters sit in the order bind passes them. Swapping
     * two of the same type still compiles but wires the wrong view, for example cameraResultCancel
     * and cameraResultOk.
     */
    private ActivityCameraBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView4, ImageView imageView5, CameraPreview cameraPreview, ImageView imageView6) {
        this.rootView = relativeLayout;
        this.cameraClose = imageView;
        this.cameraCrop = imageView2;
        this.cameraCropContainer = linearLayout;
        this.cameraFlash = imageView3;
        this.cameraOption = linearLayout2;
        this.cameraResult = linearLayout3;
        this.cameraResultCancel = imageView4;
        this.cameraResultOk = imageView5;
        this.cameraSurface = cameraPreview;
        this.cameraTake = imageView6;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root that bind expects; when z is
        // true viewGroup must be non-null for the addView below.
        View root = layoutInflater.inflate(R.layout.activity_camera, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws while the root is
        // already in viewGroup.
        return bind(root);
    }

    // Looks up every required child view; the id of the first missing one is reported.
    public static ActivityCameraBinding bind(View view) {
        // Lookups go from camera_close to camera_take, with i updated before each. If both
        // camera_flash and camera_take were absent, the message names camera_flash, the first one
        // reached.
        int i = R.id.camera_close;
        ImageView imageView = (ImageView) view.findViewById(R.id.camera_close);
        if (imageView != null) {
            i = R.id.camera_crop;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.camera_crop);
            if (imageView2 != null) {
                i = R.id.camera_crop_container;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.camera_crop_container);
                if (linearLayout != null) {
                    i = R.id.camera_flash;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.camera_flash);
                    if (imageView3 != null) {
                        i = R.id.camera_option;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.camera_option);
                        if (linearLayout2 != null) {
                            i = R.id.camera_result;
                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.camera_result);
                            if (linearLayout3 != null) {
                                i = R.id.camera_result_cancel;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.camera_result_cancel);
                                if (imageView4 != null) {
                                    i = R.id.camera_result_ok;
                                    ImageView imageView5 = (ImageView) view.findViewById(R.id.camera_result_ok);
                                    if (imageView5 != null) {
                                        i = R.id.camera_surface;
                                        CameraPreview cameraPreview = (CameraPreview) view.findViewById(R.id.camera_surface);
                                        if (cameraPreview != null) {
                                            i = R.id.camera_take;
                                            ImageView imageView6 = (ImageView) view.findViewById(R.id.camera_take);
                                            if (imageView6 != null) {
                                                // All ten children were found; the root must be a
                                                // RelativeLayout or this cast throws
                                                // ClassCastException.
                                                return new ActivityCameraBinding((RelativeLayout) view, imageView, imageView2, linearLayout, imageView3, linearLayout2, linearLayout3, imageView4, imageView5, cameraPreview, imageView6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup returned null; getResourceName turns i into a
        // package:type/entry string, or throws Resources.NotFoundException for an unknown id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
