/*
 * Inflates the chat_tools_view_all layout and binds a pager, a tab strip, a grid and several
 * containers from it. The RelativeLayout root is also exposed as a public field. Each inflate
 * overload feeds bind. bind fills seven fields by ID lookup and one by taking the root directly,
 * then constructs the binding, or throws naming the first ID it could not find. All fields are
 * final and refer to views in the one tree returned by getRoot.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public final class ChatToolsViewAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addGroupAssistantKeywordTv;

    @NonNull
    public final GridView imToolsGroupAssistantGv;

    @NonNull
    public final LinearLayout imToolsGroupAssistantLl;

    @NonNull
    public final LinearLayout imToolsGroupAssistantLl2;

    @NonNull
    public final LinearLayout imToolsRl;

    /**
     * Holds the same object as rootView. It is a public field with the same value that
     * getRootLayout returns.
     */
    @NonNull
    public final RelativeLayout toolsContainer;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final ViewPager viewPagerTools;

    private ChatToolsViewAllBinding(@NonNull RelativeLayout rootView,
                                    @NonNull TextView addGroupAssistantKeywordTv,
                                    @NonNull GridView imToolsGroupAssistantGv,
                                    @NonNull LinearLayout imToolsGroupAssistantLl,
                                    @NonNull LinearLayout imToolsGroupAssistantLl2,
                                    @NonNull LinearLayout imToolsRl,
                                    @NonNull RelativeLayout toolsContainer, @NonNull TabLayout tabDots,
                                    @NonNull ViewPager viewPagerTools) {
        this.rootView = rootView;
        this.addGroupAssistantKeywordTv = addGroupAssistantKeywordTv;
        this.imToolsGroupAssistantGv = imToolsGroupAssistantGv;
        this.imToolsGroupAssistantLl = imToolsGroupAssistantLl;
        this.imToolsGroupAssistantLl2 = imToolsGroupAssistantLl2;
        this.imToolsRl = imToolsRl;
        this.toolsContainer = toolsContainer;
        this.tabDots = tabDots;
        this.viewPagerTools = viewPagerTools;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ChatToolsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToolsViewAllBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only LayoutParams here. bind always receives the layout's own
        // RelativeLayout root, because attachToRoot is false.
        View root = inflater.inflate(R.layout.chat_tools_view_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToolsViewAllBinding bind(@NonNull View rootView) {
        // The last assignment to id before a failed lookup decides which resource name the
        // exception reports.
        int id;
        missingId:
        {
            // Worked case: if add_group_assistant_keyword_tv is found but
            // im_tools_group_assistant_gv is not, id stays at R.id.im_tools_group_assistant_gv and
            // the message names that ID. No later lookup runs, even for views that do exist.
            id = R.id.add_group_assistant_keyword_tv;
            TextView addGroupAssistantKeywordTv = (TextView) rootView.findViewById(id);
            if (addGroupAssistantKeywordTv == null) {
                break missingId;
            }

            id = R.id.im_tools_group_assistant_gv;
            GridView imToolsGroupAssistantGv = (GridView) rootView.findViewById(id);
            if (imToolsGroupAssistantGv == null) {
                break missingId;
            }

            id = R.id.im_tools_group_assistant_ll;
            LinearLayout imToolsGroupAssistantLl = (LinearLayout) rootView.findViewById(id);
            if (imToolsGroupAssistantLl == null) {
                break missingId;
            }

            id = R.id.im_tools_group_assistant_ll2;
            LinearLayout imToolsGroupAssistantLl2 = (LinearLayout) rootView.findViewById(id);
            if (imToolsGroupAssistantLl2 == null) {
                break missingId;
            }

            id = R.id.im_tools_rl;
            LinearLayout imToolsRl = (LinearLayout) rootView.findViewById(id);
            if (imToolsRl == null) {
                break missingId;
            }

            // This view is not looked up by ID. It is taken from the root itself, so it can never
            // be reported as missing. A root that is not a RelativeLayout throws
            // ClassCastException here, before tabDots is looked up.
            RelativeLayout toolsContainer = (RelativeLayout) rootView;

            id = R.id.tabDots;
            TabLayout tabDots = (TabLayout) rootView.findViewById(id);
            if (tabDots == null) {
                break missingId;
            }

            id = R.id.view_pager_tools;
            ViewPager viewPagerTools = (ViewPager) rootView.findViewById(id);
            if (viewPagerTools == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once through toolsContainer, which is
            // the same object.
            return new ChatToolsViewAllBinding((RelativeLayout) rootView, addGroupAssistantKeywordTv,
                    imToolsGroupAssistantGv, imToolsGroupAssistantLl, imToolsGroupAssistantLl2,
                    imToolsRl, toolsContainer, tabDots, viewPagerTools);
        }
        // Only lookups that fail reach this line. The toolsContainer step never does, because it
        // assigns no id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
