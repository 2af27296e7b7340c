/*
 * Gives typed access to the views of the activity_membership_card_settings layout and to five
 * bindable values: a click listener, a RecyclerView adapter, a layout manager, an item decoration
 * and a ShopStore.MemberCard. An instance comes only from the static inflate or bind methods,
 * which ask ViewDataBinding for the binding of that layout and cast it to this type. The view
 * fields are final and set once in the constructor. The setters are abstract, so the concrete
 * subclass stores each value into its protected field, and the getters here only read that field
 * back.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Abstract, so every instance is a subclass created through ViewDataBinding; the casts in inflate
 * and bind throw ClassCastException if the binding found for the layout is of another type.
 */
public abstract class MembershipCardSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageView categoryArrow;
    @NonNull
    public final EditText deductionRatioEdit;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final TextView freeMoneyText;
    @NonNull
    public final View freeMoneyView;
    @NonNull
    public final ImageView storeLogoLayout;
    @NonNull
    public final ImageView storeLogo;
    @NonNull
    public final ImageView titleCenterIcon;
    @NonNull
    public final SkinImageView titleLeftIcon;
    @NonNull
    public final SkinImageView titleRightIcon;
    @NonNull
    public final SkinImageView titleRightRightIcon;
    @NonNull
    public final RelativeLayout membershipBackgroundLayout;
    @NonNull
    public final TextView membershipBackgroundText;
    @NonNull
    public final RelativeLayout membershipLevelLayout;
    @NonNull
    public final TextView membershipLevelText;
    @NonNull
    public final TextView membershipLevelValue;
    @NonNull
    public final TextView membershipValidationText;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar titleCenterProgress;
    @NonNull
    public final ClearEditText useRemarkInput;
    @NonNull
    public final RelativeLayout privilegeDescriptionLayout;
    @NonNull
    public final TextView privilegeDescriptionText;
    @NonNull
    public final RadioButton passwordRadio;
    @NonNull
    public final RadioButton validationCodeRadio;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup validationGroup;
    @NonNull
    public final SwitchButton enableSwitch;
    @NonNull
    public final View secantView;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final SkinTextView titleCenterText;
    @NonNull
    public final SkinTextView titleLeftText;
    @NonNull
    public final SkinTextView titleRightText;
    @NonNull
    public final SkinTextView titleRightRightText;
    @NonNull
    public final ClearEditText speakRemarkInput;
    @NonNull
    public final RelativeLayout usageNoticeLayout;
    @NonNull
    public final TextView usageNoticeText;
    @NonNull
    public final RelativeLayout validationLayout;
    @NonNull
    public final View levelView;
    @NonNull
    public final ImageView vipCardImage;
    /**
     * Bindable click listener that getClickListener reads back; it stays null, the Java default,
     * until a subclass setter stores a value.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Adapter for the list; only setAdapter in a subclass writes it, so getAdapter returns null
     * before that call.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * Layout manager read back by getLayoutManager; null until set through the subclass.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * Item decoration read back by getItemDecoration; null until set through the subclass.
     */
    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Member card the layout displays; it holds only what setMemberCard stored, so it is null for
     * a freshly inflated binding.
     */
    @Bindable
    protected ShopStore.MemberCard mMemberCard;

    /**
     * Takes the views in a fixed positional order and keeps each in the final field of the same
     * name. Many parameters share a type (ImageView, TextView, RelativeLayout, SkinTextView), so
     * an argument swapped by a caller would still compile but wire the wrong view.
     */
    protected MembershipCardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button saveButton, ImageView categoryArrow, EditText deductionRatioEdit, RelativeLayout cardLayout
            , TextView freeMoneyText, View freeMoneyView, ImageView storeLogoLayout, ImageView storeLogo
            , ImageView titleCenterIcon, SkinImageView titleLeftIcon, SkinImageView titleRightIcon, SkinImageView titleRightRightIcon
            , RelativeLayout membershipBackgroundLayout, TextView membershipBackgroundText, RelativeLayout membershipLevelLayout
            , TextView membershipLevelText, TextView membershipLevelValue, TextView membershipValidationText
            , MergerStatus mergerStatus, ProgressBar titleCenterProgress, ClearEditText useRemarkInput, RelativeLayout privilegeDescriptionLayout
            , TextView privilegeDescriptionText, RadioButton passwordRadio, RadioButton validationCodeRadio
            , RecyclerView recyclerView, RadioGroup validationGroup, SwitchButton enableSwitch
            , View secantView, TextView cardNumberText, TextView nameText, SkinTextView titleCenterText
            , SkinTextView titleLeftText, SkinTextView titleRightText, SkinTextView titleRightRightText
            , ClearEditText speakRemarkInput, RelativeLayout usageNoticeLayout, TextView usageNoticeText
            , RelativeLayout validationLayout, View levelView, ImageView vipCardImage) {
        // Passes the binding component, root view and local field count to ViewDataBinding
        // unchanged before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.categoryArrow = categoryArrow;
        this.deductionRatioEdit = deductionRatioEdit;
        this.cardLayout = cardLayout;
        this.freeMoneyText = freeMoneyText;
        this.freeMoneyView = freeMoneyView;
        this.storeLogoLayout = storeLogoLayout;
        this.storeLogo = storeLogo;
        this.titleCenterIcon = titleCenterIcon;
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleRightRightIcon = titleRightRightIcon;
        this.membershipBackgroundLayout = membershipBackgroundLayout;
        this.membershipBackgroundText = membershipBackgroundText;
        this.membershipLevelLayout = membershipLevelLayout;
        this.membershipLevelText = membershipLevelText;
        this.membershipLevelValue = membershipLevelValue;
        this.membershipValidationText = membershipValidationText;
        this.mergerStatus = mergerStatus;
        this.titleCenterProgress = titleCenterProgress;
        this.useRemarkInput = useRemarkInput;
        this.privilegeDescriptionLayout = privilegeDescriptionLayout;
        this.privilegeDescriptionText = privilegeDescriptionText;
        this.passwordRadio = passwordRadio;
        this.validationCodeRadio = validationCodeRadio;
        this.recyclerView = recyclerView;
        this.validationGroup = validationGroup;
        this.enableSwitch = enableSwitch;
        this.secantView = secantView;
        this.cardNumberText = cardNumberText;
        this.nameText = nameText;
        this.titleCenterText = titleCenterText;
        this.titleLeftText = titleLeftText;
        this.titleRightText = titleRightText;
        this.titleRightRightText = titleRightRightText;
        this.speakRemarkInput = speakRemarkInput;
        this.usageNoticeLayout = usageNoticeLayout;
        this.usageNoticeText = usageNoticeText;
        this.validationLayout = validationLayout;
        this.levelView = levelView;
        this.vipCardImage = vipCardImage;
    }

    /**
     * Abstract: storing the listener in mClickListener and applying it to the views is left to the
     * subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract, like every setter here; getAdapter sees the value only after the subclass writes
     * mAdapter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Abstract; the subclass decides how the card reaches the views, and getMemberCard returns
     * whatever it stored.
     */
    public abstract void setMemberCard(@Nullable ShopStore.MemberCard memberCard);

    @Nullable
    public ShopStore.MemberCard getMemberCard() {
        return mMemberCard;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload, which
     * does the actual inflation.
     */
    @NonNull
    public static MembershipCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component to the overload that inflates with a null root and
     * attachToRoot false.
     */
    @NonNull
    public static MembershipCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_membership_card_settings through ViewDataBinding.inflateInternal.
     * When attachToRoot is true the new view is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static MembershipCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return (MembershipCardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_settings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MembershipCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root view is detached, and the caller must add
        // binding.getRoot() to a container itself.
        return (MembershipCardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_membership_card_settings, null, false, component);
    }

    /**
     * Binds a view that is already inflated from the card settings layout, using the default
     * component.
     */
    public static MembershipCardSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MembershipCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the component, the view and this layout id,
        // then narrows the result to this type.
        return (MembershipCardSettingsBinding) bind(component, view, R.layout.activity_membership_card_settings);
    }
}
