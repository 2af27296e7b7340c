/*
 * Wraps the views of R.layout.activity_application_plus_friends in typed final fields, so callers
 * skip repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. The root must be a LinearLayout because bind casts it, and after construction the object
 * holds no state beyond these fixed view references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

/**
 * Every public field is non-null after construction, because the constructor is private and bind
 * only calls it once all lookups have succeeded.
 */
public final class ApplicationPlusFriendsBinding implements ViewBinding {
    
    /**
     * Top of the inflated tree; private and exposed through getRootLayout, and through getRoot for
     * code that only knows the ViewBinding interface.
     */
    private final LinearLayout rootLayout;
    
    /**
     * Child binding built by TitleBarBinding.bind from the view with ID R.id.bar, rather than a
     * plain view reference.
     */
    public final TitleBarBinding titleBar;
    
    public final EditText remarksEditText;
    
    public final EditText sendContentEditText;
    
    public final LinearLayout fansLayout;
    
    public final LinearLayout infillingLayout;
    
    /**
     * Comes from R.id.ll_sengMessge; field and ID spellings differ, so search by the ID when
     * matching this field to the layout.
     */
    public final LinearLayout sengMessageLayout;
    
    /**
     * Comes from R.id.mSbWifi; the field name does not repeat the ID.
     */
    public final SwitchButton wifiSwitch;
    
    public final SwitchButton banFromFriendSwitch;
    
    public final SwitchButton banToFriendSwitch;
    
    public final TextView banFromFriendTextView;
    
    public final TextView banToFriendTextView;
    
    /**
     * Comes from R.id.tv_infillind; field and ID spellings differ.
     */
    public final TextView infillingTextView;
    
    /**
     * Comes from R.id.tv_mesgesContent.
     */
    public final TextView messagesContentTextView;
    
    public final TextView titleTextView;
    
    /**
     * Only stores the references it is given; all checking happens in bind before this is called.
     */
    private ApplicationPlusFriendsBinding(LinearLayout rootLayout, TitleBarBinding titleBar,
                                          EditText remarksEditText, EditText sendContentEditText, LinearLayout fansLayout,
                                          LinearLayout infillingLayout, LinearLayout sengMessageLayout,
                                          SwitchButton wifiSwitch, SwitchButton banFromFriendSwitch,
                                          SwitchButton banToFriendSwitch, TextView banFromFriendTextView,
                                          TextView banToFriendTextView, TextView infillingTextView,
                                          TextView messagesContentTextView, TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.remarksEditText = remarksEditText;
        this.sendContentEditText = sendContentEditText;
        this.fansLayout = fansLayout;
        this.infillingLayout = infillingLayout;
        this.sengMessageLayout = sengMessageLayout;
        this.wifiSwitch = wifiSwitch;
        this.banFromFriendSwitch = banFromFriendSwitch;
        this.banToFriendSwitch = banToFriendSwitch;
        this.banFromFriendTextView = banFromFriendTextView;
        this.banToFriendTextView = banToFriendTextView;
        this.infillingTextView = infillingTextView;
        this.messagesContentTextView = messagesContentTextView;
        this.titleTextView = titleTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    /**
     * Returns the same object as getRootLayout, widened to View as the ViewBinding interface
     * requires.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    /**
     * With no parent, the root gets no LayoutParams from a container and is not attached; the
     * caller must add it somewhere.
     */
    public static ApplicationPlusFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    public static ApplicationPlusFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from parent without adding it. The returned view is therefore the layout's own root, not
        // parent.
        View root = inflater.inflate(R.layout.activity_application_plus_friends, parent, false);
        // Attaching is done here by hand, after inflation, so root stays the value that bind
        // receives.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required ID fails here, with the exception thrown by bind.
        return bind(root);
    }
    
    /**
     * rootView must be non-null and a LinearLayout holding every required ID; calling findViewById
     * on null, or the cast in the final step, throws otherwise.
     */
    public static ApplicationPlusFriendsBinding bind(View rootView) {
        // Holds the ID currently being looked up; after a failed lookup it still holds that ID,
        // which the code after the block reports.
        int id;
        // Each lookup sits inside the previous one's null check, so the first miss skips the rest
        // and control falls out of this labeled block to the throw. Example: if R.id.et_remarks is
        // absent, id is set to it, findViewById returns null, no later lookup runs, and the
        // message names et_remarks.
        missingId: {
            View bar;
            id = R.id.bar;
            bar = rootView.findViewById(id);
            if (bar != null) {
                // The child binding is built as soon as bar is found; if a later lookup misses, it
                // is simply dropped along with the other locals.
                TitleBarBinding titleBar = TitleBarBinding.bind(bar);
                id = R.id.et_remarks;
                EditText remarksEditText = rootView.findViewById(id);
                if (remarksEditText != null) {
                    id = R.id.et_sendContent;
                    EditText sendContentEditText = rootView.findViewById(id);
                    if (sendContentEditText != null) {
                        id = R.id.ll_fans;
                        LinearLayout fansLayout = rootView.findViewById(id);
                        if (fansLayout != null) {
                            id = R.id.ll_infilling;
                            LinearLayout infillingLayout = rootView.findViewById(id);
                            if (infillingLayout != null) {
                                id = R.id.ll_sengMessge;
                                LinearLayout sengMessageLayout = rootView.findViewById(id);
                                if (sengMessageLayout != null) {
                                    id = R.id.mSbWifi;
                                    SwitchButton wifiSwitch = rootView.findViewById(id);
                                    if (wifiSwitch != null) {
                                        id = R.id.sbBanFromFriend;
                                        SwitchButton banFromFriendSwitch = rootView.findViewById(id);
                                        if (banFromFriendSwitch != null) {
                                            id = R.id.sbBanToFriend;
                                            SwitchButton banToFriendSwitch = rootView.findViewById(id);
                                            if (banToFriendSwitch != null) {
                                                id = R.id.tvBanFromFriend;
                                                TextView banFromFriendTextView = rootView.findViewById(id);
                                                if (banFromFriendTextView != null) {
                                                    id = R.id.tvBanToFriend;
                                                    TextView banToFriendTextView = rootView.findViewById(id);
                                                    if (banToFriendTextView != null) {
                                                        id = R.id.tv_infillind;
                                                        TextView infillingTextView = rootView.findViewById(id);
                                                        if (infillingTextView != null) {
                                                            id = R.id.tv_mesgesContent;
                                                            TextView messagesContentTextView = rootView.findViewById(id);
                                                            if (messagesContentTextView != null) {
                                                                id = R.id.tv_title;
                                                                TextView titleTextView = rootView.findViewById(id);
                                                                if (titleTextView != null) {
                                                                    // Reached only after all fourteen lookups returned
                                                                    // non-null, from bar through tv_title.
                                                                    return new ApplicationPlusFriendsBinding((LinearLayout) rootView, titleBar, remarksEditText, sendContentEditText, fansLayout, infillingLayout, sengMessageLayout, wifiSwitch, banFromFriendSwitch, banToFriendSwitch, banFromFriendTextView, banToFriendTextView, infillingTextView, messagesContentTextView, titleTextView);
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
                    }
                }
            }
        }
        // getResourceName converts the numeric ID to its resource name for the message; it throws
        // Resources.NotFoundException instead if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
