/*
 * Binds the three required views of R.layout.p_msg_item_normal_file, rooted at a LinearLayout.
 * inflate builds the tree, optionally adds it to a parent, then calls bind, which returns a filled
 * instance or throws naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MessageItemNormalFileBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found under R.id.collection_file and must be a RelativeLayout.
     */
    public final RelativeLayout collectionFile;

    public final ImageView fileImg;

    public final TextView fileName;

    private MessageItemNormalFileBinding(LinearLayout rootView, RelativeLayout collectionFile, ImageView fileImg,
                                         TextView fileName) {
        this.rootView = rootView;
        this.collectionFile = collectionFile;
        this.fileImg = fileImg;
        this.fileName = fileName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    public static MessageItemNormalFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageItemNormalFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with attachToParent true the view is added below, which
        // throws if parent is null.
        View root = inflater.inflate(R.layout.p_msg_item_normal_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up collection_file, file_img and file_name in that order; id holds the current id, so
     * a null leaves it naming the one that failed.
     */
    public static MessageItemNormalFileBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.collection_file;
            RelativeLayout collectionFile = rootView.findViewById(R.id.collection_file);
            if (collectionFile != null) {
                id = R.id.file_img;
                ImageView fileImg = rootView.findViewById(R.id.file_img);
                if (fileImg != null) {
                    id = R.id.file_name;
                    TextView fileName = rootView.findViewById(R.id.file_name);
                    if (fileName != null) {
                        // Requires the root of the inflated layout to be a LinearLayout, or this
                        // cast throws ClassCastException.
                        return new MessageItemNormalFileBinding((LinearLayout) rootView, collectionFile, fileImg, fileName);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message gives that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
