/*
 * Gives callers typed, non-null references to the views of one inflated layout. Instances come
 * only through inflate or bind. inflate inflates the layout against the optional parent, adds it
 * to the parent when asked, and hands the root to bind. bind looks up every required id in a fixed
 * order, binds the included title bar through TitleBarBinding.bind, and only then builds the
 * object through the private constructor. A missing view ends the lookup at once and becomes a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Typed references for R.layout.activity_logistics_setting_add. The root must be a MyLinearLayout.
 * The title bar is exposed as a nested TitleBarBinding rather than as a view.
 */
public final class LogisticsSettingsAddBinding implements ViewBinding {
  /**
   * Held privately. Callers reach it through getRoot, which returns it as MyLinearLayout.
   */
  @NonNull
  private final MyLinearLayout rootView;

  /**
   * Every field is final and non-null once the constructor returns, because bind passes only views
   * it has looked up and checked.
   */
  @NonNull
  public final Button createBtn;

  /**
   * The five edit fields are typed ClearEditText, so the views under these ids must be that class
   * or a subclass.
   */
  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ClearEditText defaultContinueEdit;

  @NonNull
  public final ClearEditText defaultContinueMoneyEdit;

  @NonNull
  public final ClearEditText defaultHeadEdit;

  @NonNull
  public final ClearEditText defaultMoneyEdit;

  /**
   * Bound from the view with id include, not from a view named after this field.
   */
  @NonNull
  public final TitleBarBinding includedTitle;

  @NonNull
  public final LinearLayout accountFormLayout;

  @NonNull
  public final LinearLayout expensesLayout;

  /**
   * The radio buttons and their groups are stored separately. bind does not check that a button
   * lies inside either group.
   */
  @NonNull
  public final RadioButton noPostageRadio;

  @NonNull
  public final RadioButton valuationNumberRadio;

  @NonNull
  public final RadioButton valuationVolumeRadio;

  @NonNull
  public final RadioButton valuationWeightRadio;

  @NonNull
  public final RadioButton yesPostageRadio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup postageGroup;

  @NonNull
  public final RadioGroup valuationGroup;

  @NonNull
  public final TextViewMarquee deliveryTimeText;

  @NonNull
  public final TextViewMarquee distributionAreaText;

  @NonNull
  public final TextView freightSetText;

  @NonNull
  public final TextViewMarquee shipAddressText;

  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  /**
   * The constructor is private, so every instance comes from bind and every argument has already
   * passed its null check there.
   */
  private LogisticsSettingsAddBinding(@NonNull MyLinearLayout rootView, @NonNull Button createBtn,
      @NonNull ClearEditText nameEdit, @NonNull ClearEditText defaultContinueEdit,
      @NonNull ClearEditText defaultContinueMoneyEdit, @NonNull ClearEditText defaultHeadEdit,
      @NonNull ClearEditText defaultMoneyEdit, @NonNull TitleBarBinding includedTitle,
      @NonNull LinearLayout accountFormLayout, @NonNull LinearLayout expensesLayout,
      @NonNull RadioButton noPostageRadio, @NonNull RadioButton valuationNumberRadio,
      @NonNull RadioButton valuationVolumeRadio, @NonNull RadioButton valuationWeightRadio,
      @NonNull RadioButton yesPostageRadio, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup postageGroup, @NonNull RadioGroup valuationGroup,
      @NonNull TextViewMarquee deliveryTimeText, @NonNull TextViewMarquee distributionAreaText,
      @NonNull TextView freightSetText, @NonNull TextViewMarquee shipAddressText,
      @NonNull TextView unit1Text, @NonNull TextView unit2Text) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.nameEdit = nameEdit;
    this.defaultContinueEdit = defaultContinueEdit;
    this.defaultContinueMoneyEdit = defaultContinueMoneyEdit;
    this.defaultHeadEdit = defaultHeadEdit;
    this.defaultMoneyEdit = defaultMoneyEdit;
    this.includedTitle = includedTitle;
    this.accountFormLayout = accountFormLayout;
    this.expensesLayout = expensesLayout;
    this.noPostageRadio = noPostageRadio;
    this.valuationNumberRadio = valuationNumberRadio;
    this.valuationVolumeRadio = valuationVolumeRadio;
    this.valuationWeightRadio = valuationWeightRadio;
    this.yesPostageRadio = yesPostageRadio;
    this.recyclerView = recyclerView;
    this.postageGroup = postageGroup;
    this.valuationGroup = valuationGroup;
    this.deliveryTimeText = deliveryTimeText;
    this.distributionAreaText = distributionAreaText;
    this.freightSetText = freightSetText;
    this.shipAddressText = shipAddressText;
    this.unit1Text = unit1Text;
    this.unit2Text = unit2Text;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower MyLinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static LogisticsSettingsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false. A non-null parent still supplies layout params
   * for the root, and the explicit addView below attaches it when asked.
   */
  @NonNull
  public static LogisticsSettingsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_logistics_setting_add, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required view is missing, the exception is thrown
      // with root already attached to parent.
      parent.addView(root);
    }
    // bind receives the inflated root itself, which is what the MyLinearLayout cast at the end
    // expects.
    return bind(root);
  }

  @NonNull
  public static LogisticsSettingsAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id that was not found; on
    // success it is never read.
    int id;
    // The lookups run in this order, and the first id that is not found, include among them, is
    // the one named in the exception.
    missingId: {
      // Example: if ed_name is missing, id is set to R.id.ed_name, the break skips the rest, and
      // the exception names the resource in the form package:id/ed_name.
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.ed_name;
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_default_continue;
      ClearEditText defaultContinueEdit = rootView.findViewById(id);
      if (defaultContinueEdit == null) {
        break missingId;
      }

      id = R.id.et_default_continue_money;
      ClearEditText defaultContinueMoneyEdit = rootView.findViewById(id);
      if (defaultContinueMoneyEdit == null) {
        break missingId;
      }

      id = R.id.et_default_head;
      ClearEditText defaultHeadEdit = rootView.findViewById(id);
      if (defaultHeadEdit == null) {
        break missingId;
      }

      id = R.id.et_default_money;
      ClearEditText defaultMoneyEdit = rootView.findViewById(id);
      if (defaultMoneyEdit == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, because only its presence is checked here.
      View includedTitle = rootView.findViewById(id);
      // Any view with this id passes this check. TitleBarBinding.bind decides whether it fits.
      if (includedTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore
      // surfaces ahead of a later missing id in this layout.
      TitleBarBinding binding_includedTitle = TitleBarBinding.bind(includedTitle);

      // From here on every lookup has the same shape: set id, find, break on null. A new required
      // view must follow this shape so the message names the right id.
      id = R.id.ll_accountForm;
      LinearLayout accountFormLayout = rootView.findViewById(id);
      if (accountFormLayout == null) {
        break missingId;
      }

      id = R.id.ll_expenses;
      LinearLayout expensesLayout = rootView.findViewById(id);
      if (expensesLayout == null) {
        break missingId;
      }

      // findViewById searches the whole subtree. The radio buttons are found by id whether or not
      // they sit inside the groups looked up below.
      id = R.id.rb_noPostage;
      // rb_noPostage is looked up before rg_postage, so a layout missing both reports the button,
      // not the group.
      RadioButton noPostageRadio = rootView.findViewById(id);
      if (noPostageRadio == null) {
        break missingId;
      }

      id = R.id.rb_valuation_number;
      RadioButton valuationNumberRadio = rootView.findViewById(id);
      if (valuationNumberRadio == null) {
        break missingId;
      }

      id = R.id.rb_valuation_volume;
      RadioButton valuationVolumeRadio = rootView.findViewById(id);
      if (valuationVolumeRadio == null) {
        break missingId;
      }

      id = R.id.rb_valuation_weight;
      RadioButton valuationWeightRadio = rootView.findViewById(id);
      if (valuationWeightRadio == null) {
        break missingId;
      }

      id = R.id.rb_yesPostage;
      RadioButton yesPostageRadio = rootView.findViewById(id);
      if (yesPostageRadio == null) {
        break missingId;
      }

      // The same recyclerView id is typed SwipeRecyclerView in LogisticsSettingsBinding. Here the
      // view only has to be a RecyclerView or a subclass of it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_postage;
      RadioGroup postageGroup = rootView.findViewById(id);
      if (postageGroup == null) {
        break missingId;
      }

      id = R.id.rg_valuation;
      RadioGroup valuationGroup = rootView.findViewById(id);
      if (valuationGroup == null) {
        break missingId;
      }

      // Three fields require TextViewMarquee, and the unit and freight fields accept any TextView.
      // A mismatch throws ClassCastException at the assignment.
      id = R.id.tv_deliveryTime;
      // The marquee fields receive the view found under their id as it is. bind neither changes
      // their text nor attaches listeners.
      TextViewMarquee deliveryTimeText = rootView.findViewById(id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.tv_distribution_area;
      TextViewMarquee distributionAreaText = rootView.findViewById(id);
      if (distributionAreaText == null) {
        break missingId;
      }

      id = R.id.tv_freightSet;
      TextView freightSetText = rootView.findViewById(id);
      if (freightSetText == null) {
        break missingId;
      }

      id = R.id.tv_shipAddress;
      TextViewMarquee shipAddressText = rootView.findViewById(id);
      if (shipAddressText == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView unit1Text = rootView.findViewById(id);
      if (unit1Text == null) {
        break missingId;
      }

      id = R.id.tv_unit2;
      TextView unit2Text = rootView.findViewById(id);
      // tv_unit2 is the last lookup. Once it passes, only the root cast can still fail.
      if (unit2Text == null) {
        break missingId;
      }

      // The root cast to MyLinearLayout happens only after every lookup and the nested bind have
      // succeeded.
      return new LogisticsSettingsAddBinding((MyLinearLayout) rootView, createBtn, nameEdit,
          defaultContinueEdit, defaultContinueMoneyEdit, defaultHeadEdit, defaultMoneyEdit,
          binding_includedTitle, accountFormLayout, expensesLayout, noPostageRadio,
          valuationNumberRadio, valuationVolumeRadio, valuationWeightRadio, yesPostageRadio,
          recyclerView, postageGroup, valuationGroup, deliveryTimeText, distributionAreaText,
          freightSetText, shipAddressText, unit1Text, unit2Text);
    }
    // The id still holds the first lookup that failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that does not match this binding. getResourceName
    // turns the numeric id into its name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
