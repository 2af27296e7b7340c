/*
 * Inflates or wraps the activity_messageinstant layout and returns typed references to nine of its
 * views plus the root LinearLayout. Both inflate overloads lead into bind. bind looks up each view
 * by id in a fixed order and builds the immutable holder only if all nine are found. Otherwise it
 * throws, naming the first id that was absent. Callers read the public final fields and hand
 * getRoot to whatever shows the screen.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.HorizontalListView;

/**
 * 即时通信
 */
public final class MessageInstantBinding implements ViewBinding {

    /**
     * The view that bind received, kept private and exposed only through getRoot and
     * getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout addedLayout;
    @NonNull
    public final HorizontalListView horizontalListView;
    @NonNull
    public final LinearLayout sendLifeCircleLayout;
    @NonNull
    public final ListView recentMessageList;
    @NonNull
    public final Button okButton;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final TextView contactPersonText;
    @NonNull
    public final TextView createMessageText;
    @NonNull
    public final TextView sendLifeCircleText;


    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private MessageInstantBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addedLayout, @NonNull HorizontalListView horizontalListView, @NonNull LinearLayout sendLifeCircleLayout,
                                  @NonNull ListView recentMessageList, @NonNull Button okButton, @NonNull ClearEditText searchEdit,
                                  @NonNull TextView contactPersonText, @NonNull TextView createMessageText,
                                  @NonNull TextView sendLifeCircleText) {
        this.rootView = rootView;
        this.addedLayout = addedLayout;
        this.horizontalListView = horizontalListView;
        this.sendLifeCircleLayout = sendLifeCircleLayout;
        this.recentMessageList = recentMessageList;
        this.okButton = okButton;
        this.searchEdit = searchEdit;
        this.contactPersonText = contactPersonText;
        this.createMessageText = createMessageText;
        this.sendLifeCircleText = sendLifeCircleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates so that the interface method and the LinearLayout-typed accessor always return
        // the same object.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static MessageInstantBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the root gets no layout params from a parent; the
        // container it is later added to must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageInstantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here, but attaching is always false. This lets the inflater build
        // layout params from the parent without adding the view; addView below attaches it only
        // when asked. When attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.activity_messageinstant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageInstantBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // missing view. The labelled block has no break; a failed check simply falls out of the
        // block to the throw.
        int id;
        missingId:
        {
            id = R.id.added_layout;
            RelativeLayout addedLayout = rootView.findViewById(id);
            if (addedLayout != null) {
                id = R.id.horizontal_list_view;
                HorizontalListView horizontalListView = rootView.findViewById(id);
                if (horizontalListView != null) {
                    id = R.id.ll_send_life_circle;
                    LinearLayout sendLifeCircleLayout = rootView.findViewById(id);
                    if (sendLifeCircleLayout != null) {
                        // findViewById searches the root and all its descendants, so these views
                        // may sit at any depth of the layout.
                        id = R.id.lv_recently_message;
                        ListView recentMessageList = rootView.findViewById(id);
                        if (recentMessageList != null) {
                            id = R.id.ok_btn;
                            Button okButton = rootView.findViewById(id);
                            if (okButton != null) {
                                id = R.id.search_edit;
                                ClearEditText searchEdit = rootView.findViewById(id);
                                if (searchEdit != null) {
                                    id = R.id.tv_contactperson;
                                    TextView contactPersonText = rootView.findViewById(id);
                                    if (contactPersonText != null) {
                                        id = R.id.tv_create_newmessage;
                                        TextView createMessageText = rootView.findViewById(id);
                                        if (createMessageText != null) {
                                            id = R.id.tv_send_life_circle;
                                            TextView sendLifeCircleText = rootView.findViewById(id);
                                            if (sendLifeCircleText != null) {
                                                // The cast requires the layout's root element to be
                                                // a LinearLayout; any other root type fails here
                                                // with a ClassCastException, not the missing-view
                                                // message.
                                                return new MessageInstantBinding((LinearLayout) rootView, addedLayout, horizontalListView, sendLifeCircleLayout, recentMessageList, okButton,
                                                        searchEdit, contactPersonText, createMessageText, sendLifeCircleText);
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
        // Reached only when a lookup returned null. For example, if tv_contactperson is absent, id
        // was set to R.id.tv_contactperson just before the lookup, so its full resource name goes
        // into the message and the two later ids are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
