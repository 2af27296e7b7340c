/*
 * Gives typed access to the views of the activity_search_chat_history layout: a ListView, seven
 * TextViews, a FrameLayout, a LinearLayout and a ClearEditText, each found by id. Both inflate
 * methods lead to bind, which walks eleven lookups in a fixed order. It stops at the first absent
 * view and throws with its name; otherwise it builds the one instance. One field, llContent, is
 * not looked up at all but is the root itself, so it and rootView are the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class SearchChatHistoryBinding implements ViewBinding {
    /**
     * Same reference as llContent, since bind sets both from the view it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView chatHistoryLv;

    @NonNull
    public final TextView emptyView;

    /**
     * Never a child: bind assigns the root view here, so changes made through this field apply to
     * the whole layout.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView sFileTv;

    @NonNull
    public final FrameLayout sFl;

    @NonNull
    public final TextView sImageTv;

    @NonNull
    public final TextView sLinkTv;

    @NonNull
    public final LinearLayout sLl;

    @NonNull
    public final TextView sMusicTv;

    @NonNull
    public final TextView sPayTv;

    @NonNull
    public final TextView sVideoTv;

    @NonNull
    public final ClearEditText searchEdit;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Private; bind supplies all twelve views after checking the eleven looked-up ones for null.
     */
    private SearchChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView chatHistoryLv,
                                     @NonNull TextView emptyView, @NonNull LinearLayout llContent,
                                     @NonNull TextView sFileTv, @NonNull FrameLayout sFl, @NonNull TextView sImageTv,
                                     @NonNull TextView sLinkTv, @NonNull LinearLayout sLl,
                                     @NonNull TextView sMusicTv, @NonNull TextView sPayTv, @NonNull TextView sVideoTv,
                                     @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.chatHistoryLv = chatHistoryLv;
        this.emptyView = emptyView;
        this.llContent = llContent;
        this.sFileTv = sFileTv;
        this.sFl = sFl;
        this.sImageTv = sImageTv;
        this.sLinkTv = sLinkTv;
        this.sLl = sLl;
        this.sMusicTv = sMusicTv;
        this.sPayTv = sPayTv;
        this.sVideoTv = sVideoTv;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to provide layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is not passed through; the flag is applied in the next step with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchChatHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the throw at the end names whichever view was
        // missing first; if chat_history_lv and empty resolve but s_file_tv does not, the message
        // names s_file_tv.
        int id;
        id = R.id.chat_history_lv;
        ListView chatHistoryLv = rootView.findViewById(R.id.chat_history_lv);
        if (chatHistoryLv != null) {
            id = R.id.empty;
            TextView emptyView = rootView.findViewById(R.id.empty);
            if (emptyView != null) {
                // The root is cast here, after only two lookups. A root that is not a LinearLayout
                // fails with a ClassCastException at this line, before the remaining ids are
                // checked.
                LinearLayout llContent = (LinearLayout) rootView;
                id = R.id.s_file_tv;
                TextView sFileTv = rootView.findViewById(R.id.s_file_tv);
                if (sFileTv != null) {
                    id = R.id.s_fl;
                    FrameLayout sFl = rootView.findViewById(R.id.s_fl);
                    if (sFl != null) {
                        id = R.id.s_image_tv;
                        TextView sImageTv = rootView.findViewById(R.id.s_image_tv);
                        if (sImageTv != null) {
                            id = R.id.s_link_tv;
                            TextView sLinkTv = rootView.findViewById(R.id.s_link_tv);
                            if (sLinkTv != null) {
                                id = R.id.s_ll;
                                LinearLayout sLl = rootView.findViewById(R.id.s_ll);
                                if (sLl != null) {
                                    id = R.id.s_music_tv;
                                    TextView sMusicTv = rootView.findViewById(R.id.s_music_tv);
                                    if (sMusicTv != null) {
                                        id = R.id.s_pay_tv;
                                        TextView sPayTv = rootView.findViewById(R.id.s_pay_tv);
                                        if (sPayTv != null) {
                                            id = R.id.s_video_tv;
                                            TextView sVideoTv = rootView.findViewById(R.id.s_video_tv);
                                            if (sVideoTv != null) {
                                                id = R.id.search_edit;
                                                ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                                                if (searchEdit != null) {
                                                    // All eleven lookups succeeded; the root is passed
                                                    // twice, once as rootView and once as llContent.
                                                    return new SearchChatHistoryBinding((LinearLayout) rootView,
                                                            chatHistoryLv, emptyView, llContent, sFileTv, sFl,
                                                            sImageTv, sLinkTv, sLl, sMusicTv, sPayTv, sVideoTv,
                                                            searchEdit);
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
        }
        // Reached from any failed check; getResourceName gives the package:type/entry form of the
        // recorded id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
