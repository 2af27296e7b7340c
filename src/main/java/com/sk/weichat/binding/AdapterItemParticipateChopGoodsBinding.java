/*
 * Abstract binding for the adapter_item_particpate_chop_goods layout that exposes its views as
 * public final fields and holds one bindable ShopItemTopicApplyLog. The views are image views,
 * ClearEditText inputs, linear and relative layouts, plain text views, a TextViewLine and a
 * TextViewMarquee, all handed in by a subclass through one constructor. setApplyLog is left to the
 * subclass, and getApplyLog returns the stored value. Inflate overloads end in inflateInternal
 * with the layout id, and bind overloads cast the base bind for that id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.TextViewLine;
import com.sk.weichat.view.TextViewMarquee;

public abstract class AdapterItemParticipateChopGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutU;

  @NonNull
  public final LinearLayout layoutX;

  @NonNull
  public final RelativeLayout layoutH;

  /**
   * Typed as TextViewMarquee rather than TextView, so callers reach that class's methods without a
   * cast.
   */
  @NonNull
  public final TextViewMarquee marqueeText;

  /**
   * Input fields are typed as ClearEditText, so callers work with them through that class rather
   * than a plain EditText.
   */
  @NonNull
  public final ClearEditText inputR;

  @NonNull
  public final RelativeLayout layoutG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textU;

  @NonNull
  public final TextView textN;

  @NonNull
  public final RelativeLayout layoutI;

  @NonNull
  public final ClearEditText inputN;

  @NonNull
  public final RelativeLayout layoutM;

  @NonNull
  public final TextView textY;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final RelativeLayout layoutF;

  @NonNull
  public final TextView textB;

  @NonNull
  public final RelativeLayout layoutL;

  @NonNull
  public final RelativeLayout layoutJ;

  @NonNull
  public final ImageView imageE;

  @NonNull
  public final RelativeLayout layoutD;

  /**
   * A separate view from imageS; each field is set from its own constructor parameter.
   */
  @NonNull
  public final ImageView imageS2;

  @NonNull
  public final RelativeLayout layoutZ;

  @NonNull
  public final TextView textV;

  @NonNull
  public final TextView textI;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ClearEditText inputP;

  @NonNull
  public final TextView textW;

  @NonNull
  public final TextView textZ;

  @NonNull
  public final ImageView imageO;

  /**
   * The only field typed as TextViewLine; the other text fields are plain TextView, apart from the
   * marquee.
   */
  @NonNull
  public final TextViewLine lineC;

  @NonNull
  public final TextView textQ;

  /**
   * A separate view from textT, assigned from its own parameter.
   */
  @NonNull
  public final TextView textT2;

  @NonNull
  public final TextView textK;

  @NonNull
  public final ImageView imageS;

  @NonNull
  public final TextView textX;

  @NonNull
  public final ClearEditText inputQ;

  @NonNull
  public final ImageView imageF;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textG;

  @NonNull
  public final LinearLayout layoutV;

  @NonNull
  public final TextView textAa;

  @NonNull
  public final ImageView imageP;

  @NonNull
  public final ClearEditText inputL;

  @NonNull
  public final ClearEditText inputM;

  @NonNull
  public final TextView textAh;

  @NonNull
  public final LinearLayout layoutA;

  @NonNull
  public final TextView textAg;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final TextView textT;

  @NonNull
  public final TextView textAk;

  @NonNull
  public final RelativeLayout layoutW;

  @NonNull
  public final TextView textAf;

  @NonNull
  public final RelativeLayout layoutE;

  @NonNull
  public final TextView textAj;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final TextView textAe;

  @NonNull
  public final TextView textAb;

  @NonNull
  public final RelativeLayout layoutK;

  @NonNull
  public final TextView textAc;

  @NonNull
  public final TextView textAd;

  @NonNull
  public final LinearLayout layoutY;

  /**
   * Null until a subclass's setApplyLog stores a value; getApplyLog reads it back.
   */
  @Bindable
  protected ShopItemTopicApplyLog mApplyLog;

  /**
   * The parameters follow a different order from the field declarations, and each is assigned to
   * the field with the same name. A subclass must pass views in exactly this parameter order,
   * because swapping two views of the same type compiles but exposes the wrong view under a field.
   */
  protected AdapterItemParticipateChopGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD,
      ImageView imageE, ImageView imageF, TextView textG, TextView textH, TextView textI,
      TextView textJ, TextView textK, ClearEditText inputL, ClearEditText inputM,
      ClearEditText inputN, TextView textO, ClearEditText inputP, ClearEditText inputQ,
      ClearEditText inputR, ImageView imageS, TextView textT, LinearLayout layoutU,
      LinearLayout layoutV, RelativeLayout layoutW, LinearLayout layoutX, LinearLayout layoutY,
      RelativeLayout layoutZ, LinearLayout layoutA, TextView textB, TextViewLine lineC,
      RelativeLayout layoutD, RelativeLayout layoutE, RelativeLayout layoutF,
      RelativeLayout layoutG, RelativeLayout layoutH, RelativeLayout layoutI, RelativeLayout layoutJ,
      RelativeLayout layoutK, RelativeLayout layoutL, RelativeLayout layoutM, TextView textN,
      ImageView imageO, ImageView imageP, TextView textQ, TextViewMarquee marqueeText,
      ImageView imageS2, TextView textT2, TextView textU, TextView textV, TextView textW,
      TextView textX, TextView textY, TextView textZ, TextView textAa, TextView textAb,
      TextView textAc, TextView textAd, TextView textAe, TextView textAf, TextView textAg,
      TextView textAh, TextView textAi, TextView textAj, TextView textAk) {
    // The base class keeps the root and component; the local field count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageE = imageE;
    this.imageF = imageF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.inputL = inputL;
    this.inputM = inputM;
    this.inputN = inputN;
    this.textO = textO;
    this.inputP = inputP;
    this.inputQ = inputQ;
    this.inputR = inputR;
    this.imageS = imageS;
    this.textT = textT;
    this.layoutU = layoutU;
    this.layoutV = layoutV;
    this.layoutW = layoutW;
    this.layoutX = layoutX;
    this.layoutY = layoutY;
    this.layoutZ = layoutZ;
    this.layoutA = layoutA;
    this.textB = textB;
    this.lineC = lineC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    this.layoutJ = layoutJ;
    this.layoutK = layoutK;
    this.layoutL = layoutL;
    this.layoutM = layoutM;
    this.textN = textN;
    this.imageO = imageO;
    this.imageP = imageP;
    this.textQ = textQ;
    this.marqueeText = marqueeText;
    this.imageS2 = imageS2;
    this.textT2 = textT2;
    this.textU = textU;
    this.textV = textV;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textAa = textAa;
    this.textAb = textAb;
    this.textAc = textAc;
    this.textAd = textAd;
    this.textAe = textAe;
    this.textAf = textAf;
    this.textAg = textAg;
    this.textAh = textAh;
    this.textAi = textAi;
    this.textAj = textAj;
    this.textAk = textAk;
  }

  /**
   * Implemented by the subclass, which decides whether storing the log also marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setApplyLog(@Nullable ShopItemTopicApplyLog applyLog);

  @Nullable
  public ShopItemTopicApplyLog getApplyLog() {
    // Returns whatever was last stored, including null.
    return mApplyLog;
  }

  @NonNull
  public static AdapterItemParticipateChopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form; with attachToRoot
    // false, the returned root is not yet in the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipateChopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written fully qualified, so this class needs no import of R.
    return ViewDataBinding.<AdapterItemParticipateChopGoodsBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_chop_goods, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemParticipateChopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemParticipateChopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and its layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<AdapterItemParticipateChopGoodsBinding>inflateInternal(inflater, com.sk.weichat.R.layout.adapter_item_particpate_chop_goods, null, false, component);
  }

  public static AdapterItemParticipateChopGoodsBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemParticipateChopGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from adapter_item_particpate_chop_goods, because the base
    // bind chooses the binding class by that layout id.
    return (AdapterItemParticipateChopGoodsBinding)bind(component, view, com.sk.weichat.R.layout.adapter_item_particpate_chop_goods);
  }
}
