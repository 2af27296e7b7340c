/*
 * Binds the item_chat_long_click_list_style layout, which shares most IDs with
 * ChatLongClickBinding but has no speaker entry: nine TextViews and the nested itemChatTextLl
 * under a LinearLayout root. bind resolves the ten children in turn and returns a populated
 * binding only if none is null; otherwise it throws naming the first absent ID. inflate creates
 * the tree from the layout and then hands it to bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChatLongClickListStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionOther;

  @NonNull
  public final TextView itemChatBackTv;

  @NonNull
  public final TextView itemChatCollectionTv;

  @NonNull
  public final TextView itemChatCopyTv;

  @NonNull
  public final TextView itemChatDelTv;

  @NonNull
  public final TextView itemChatMoreSelect;

  @NonNull
  public final TextView itemChatRecord;

  @NonNull
  public final TextView itemChatRelayTv;

  @NonNull
  public final TextView itemChatReplayTv;

  @NonNull
  public final LinearLayout itemChatTextLl;

  private ChatLongClickListStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionOther, @NonNull TextView itemChatBackTv,
      @NonNull TextView itemChatCollectionTv, @NonNull TextView itemChatCopyTv,
      @NonNull TextView itemChatDelTv, @NonNull TextView itemChatMoreSelect,
      @NonNull TextView itemChatRecord, @NonNull TextView itemChatRelayTv,
      @NonNull TextView itemChatReplayTv, @NonNull LinearLayout itemChatTextLl) {
    this.rootView = rootView;
    this.collectionOther = collectionOther;
    this.itemChatBackTv = itemChatBackTv;
    this.itemChatCollectionTv = itemChatCollectionTv;
    this.itemChatCopyTv = itemChatCopyTv;
    this.itemChatDelTv = itemChatDelTv;
    this.itemChatMoreSelect = itemChatMoreSelect;
    this.itemChatRecord = itemChatRecord;
    this.itemChatRelayTv = itemChatRelayTv;
    this.itemChatReplayTv = itemChatReplayTv;
    this.itemChatTextLl = itemChatTextLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLongClickListStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLongClickListStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read into a new tree on every call, so each returned binding holds its own
    // views and two calls never share children.
    View root = inflater.inflate(R.layout.item_chat_long_click_list_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLongClickListStyleBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order mirrors the field order, from collection_other through item_chat_text_ll;
    // IDs shared with the other long-click layout resolve within this rootView only.
    missingId: {
      id = R.id.collection_other;
      TextView collectionOther = rootView.findViewById(id);
      if (collectionOther == null) {
        break missingId;
      }

      id = R.id.item_chat_back_tv;
      TextView itemChatBackTv = rootView.findViewById(id);
      if (itemChatBackTv == null) {
        break missingId;
      }

      id = R.id.item_chat_collection_tv;
      TextView itemChatCollectionTv = rootView.findViewById(id);
      if (itemChatCollectionTv == null) {
        break missingId;
      }

      id = R.id.item_chat_copy_tv;
      TextView itemChatCopyTv = rootView.findViewById(id);
      if (itemChatCopyTv == null) {
        break missingId;
      }

      id = R.id.item_chat_del_tv;
      TextView itemChatDelTv = rootView.findViewById(id);
      if (itemChatDelTv == null) {
        break missingId;
      }

      id = R.id.item_chat_more_select;
      TextView itemChatMoreSelect = rootView.findViewById(id);
      if (itemChatMoreSelect == null) {
        break missingId;
      }

      id = R.id.item_chat_record;
      TextView itemChatRecord = rootView.findViewById(id);
      if (itemChatRecord == null) {
        break missingId;
      }

      id = R.id.item_chat_relay_tv;
      TextView itemChatRelayTv = rootView.findViewById(id);
      if (itemChatRelayTv == null) {
        break missingId;
      }

      id = R.id.item_chat_replay_tv;
      TextView itemChatReplayTv = rootView.findViewById(id);
      if (itemChatReplayTv == null) {
        break missingId;
      }

      id = R.id.item_chat_text_ll;
      LinearLayout itemChatTextLl = rootView.findViewById(id);
      if (itemChatTextLl == null) {
        break missingId;
      }

      // All ten locals are non-null at this point, because each was checked before the next lookup
      // began.
      return new ChatLongClickListStyleBinding((LinearLayout) rootView, collectionOther,
          itemChatBackTv, itemChatCollectionTv, itemChatCopyTv, itemChatDelTv, itemChatMoreSelect,
          itemChatRecord, itemChatRelayTv, itemChatReplayTv, itemChatTextLl);
    }
    // Example: with item_chat_copy_tv absent, the lookups from item_chat_del_tv through
    // item_chat_text_ll are skipped, id equals R.id.item_chat_copy_tv, and the message is the
    // fixed prefix joined to that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
