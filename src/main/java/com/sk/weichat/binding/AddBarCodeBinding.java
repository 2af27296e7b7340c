/*
 * Wraps the views of the activity_add_bar_code layout so callers reach its edit field, included
 * title bar, scan image, swipeable list and add text through typed fields instead of repeated
 * lookups. A caller either calls inflate, which builds the view tree and then delegates to bind,
 * or calls bind directly on an existing root. bind resolves each child once, and the instance
 * keeps those references for its lifetime. getRoot and getRootLayout return the same LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class AddBarCodeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ClearEditText contentEdit;
    public final TitleBarBinding includedBar;

    public final ImageView scanImage;
    public final SwipeRecyclerView codeList;
    public final TextView addText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private AddBarCodeBinding(LinearLayout rootLayout,
                               ClearEditText contentEdit,
                               TitleBarBinding includedBar,
                               ImageView scanImage,
                               SwipeRecyclerView codeList,
                               TextView addText) {
        this.rootView = rootLayout;
        this.contentEdit = contentEdit;
        this.includedBar = includedBar;
        this.scanImage = scanImage;
        this.codeList = codeList;
        this.addText = addText;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static AddBarCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root still receives layout params computed
     * from parent, and attaching is done afterwards by addView only when requested. parent must be
     * non-null whenever attachToParent is true, because addView is called on it directly.
     */
    public static AddBarCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_bar_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order inside the labeled block. The first null lookup
     * breaks out with id still holding that resource id, so the exception names exactly the first
     * missing view. rootView must itself be a LinearLayout, or the final cast throws
     * ClassCastException.
     */
    public static AddBarCodeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ed_content;
            ClearEditText contentEdit = rootView.findViewById(id);
            if (contentEdit == null){
                break missingId;
            }

            id = R.id.include;
            // The included view is bound separately through TitleBarBinding.bind on its own root,
            // so that binding checks its children rather than this method.
            View includedView = rootView.findViewById(id);
            if (includedView == null){
                break missingId;
            }
            TitleBarBinding includedBar = TitleBarBinding.bind(includedView);

            id = R.id.iv_scan;
            ImageView scanImage = rootView.findViewById(id);
            if (scanImage == null){
                break missingId;
            }

            id = R.id.rv_code;
            SwipeRecyclerView codeList = rootView.findViewById(id);
            if (codeList == null){
                break missingId;
            }

            id = R.id.tv_add;
            TextView addText = rootView.findViewById(id);
            if (addText == null){
                break missingId;
            }

            return new AddBarCodeBinding((LinearLayout) rootView, contentEdit, includedBar, scanImage, codeList, addText);
        }
        // getResourceName turns the numeric id into its package:type/name form, which gives a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
