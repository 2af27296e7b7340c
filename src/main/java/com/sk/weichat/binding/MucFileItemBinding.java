/*
 * Binds the item_muc_file_bean layout, exposing a checkbox, a file icon, a selection layout and
 * two texts for the file name and size. inflate builds the tree unattached, attaches it when asked
 * and then calls bind. bind looks up all five children in order and fails fast on the first
 * missing one. The root LinearLayout is returned by both getRoot and getRootLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MucFileItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final CheckBox checkBox;
    public final ImageView fileIcon;
    public final LinearLayout selectLayout;
    public final TextView fileNameText;
    public final TextView fileSizeText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private MucFileItemBinding(LinearLayout rootLayout,
                               CheckBox checkBox,
                               ImageView fileIcon,
                               LinearLayout selectLayout,
                               TextView fileNameText,
                               TextView fileSizeText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.fileIcon = fileIcon;
        this.selectLayout = selectLayout;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static MucFileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is attached only through addView, so parent must be non-null when attachToParent is
     * true.
     */
    public static MucFileItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_muc_file_bean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so the children may sit at any
     * depth. The lookups run in the order checkbox, icon, select_ll, name, size, and the first one
     * that returns null leaves its id in id and breaks out of the block. For example, a missing
     * tv_file_name is reported even if tv_file_size is also missing, because the size lookup never
     * runs.
     */
    public static MucFileItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cb_file_case;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_file_inco;
            ImageView fileIcon = rootView.findViewById(id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.select_ll;
            LinearLayout selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView fileNameText = rootView.findViewById(id);
            if (fileNameText == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView fileSizeText = rootView.findViewById(id);
            if (fileSizeText == null) {
                break missingId;
            }

            // This line is reached only after all five lookups are non-null, and the root must be
            // a LinearLayout for the cast.
            return new MucFileItemBinding((LinearLayout) rootView,
                    checkBox,
                    fileIcon,
                    selectLayout,
                    fileNameText,
                    fileSizeText);
        }
        // getResourceName converts the remembered id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
