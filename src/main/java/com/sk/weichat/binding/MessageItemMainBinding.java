/*
 * Wraps the view tree inflated from R.layout.p_msg_item_main_body and keeps a typed, final
 * reference to each of 42 required views plus the root LinearLayout. Instances are only made
 * through the static factories. inflate builds the tree and may attach it to a parent, then hands
 * it to bind, which looks up every id in a fixed order. bind either returns a fully filled
 * instance or throws a NullPointerException naming the first id it could not find, so no public
 * field is ever null on a returned object. Two entries are nested IntimateHidingBinding objects
 * over included sub-layouts, not plain views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.util.link.HttpTextView;
import com.sk.weichat.view.CheckableImageView;
import com.sk.weichat.view.MyListView;

/**
 * @see R.layout#p_msg_item_main_body
 */
public final class MessageItemMainBinding implements ViewBinding {
    /**
     * Top of the inflated tree, stored as the LinearLayout cast made in bind; getRootView and
     * getRoot both return this same object.
     */
    private final LinearLayout rootView;
    /**
     * Set from R.id.avatar_img. Like every public field below, it is final and never null on an
     * instance, because bind throws before reaching the constructor whenever a lookup returns
     * null.
     */
    public final RoundedImageView avatarImg;// 头像
    /**
     * Found under R.id.body_tv; the view there must be the project's HttpTextView or a subclass,
     * or the typed assignment in bind fails with ClassCastException.
     */
    public final HttpTextView bodyTv;// 消息
    /**
     * Found under R.id.command_listView; typed as the project's MyListView, the only list widget
     * held here.
     */
    public final MyListView commandListView;
    /**
     * Found under R.id.content_fl; the view there must be a FrameLayout.
     */
    public final FrameLayout contentFl; // 内容
    /**
     * Found under R.id.delete_tv; a separate view from deleteTv2, and bind needs both to succeed.
     */
    public final TextView deleteTv; // 删除
    public final TextView deleteTv2; // 删除
    /**
     * Not a view but a nested binding, made by IntimateHidingBinding.bind over whatever view
     * carries R.id.include_content.
     */
    public final IntimateHidingBinding includeContent;
    /**
     * A second IntimateHidingBinding of the same type, made over the view under
     * R.id.include_content1, so it is a separate object from includeContent.
     */
    public final IntimateHidingBinding includeContent1;
    /**
     * Found under R.id.ivCollection; typed as the project's CheckableImageView, as are ivComment,
     * ivReport, ivReport2 and ivThumb.
     */
    public final CheckableImageView ivCollection;// 收藏Ico
    public final CheckableImageView ivComment;// 评论Ico
    /**
     * Found under R.id.iv_prise; the only icon typed as plain ImageView, so any ImageView subclass
     * under that id is accepted.
     */
    public final ImageView ivPrise;
    public final CheckableImageView ivReport;// 举报/监督
    /**
     * Found under R.id.ivReport2; a separate view from ivReport, and both are required.
     */
    public final CheckableImageView ivReport2;
    public final CheckableImageView ivThumb;// 点赞Ico
    /**
     * Typed as plain View, so bind accepts any widget class under R.id.line_v.
     */
    public final View lineV; // 消息体和点赞,评论之间的分割线
    public final LinearLayout llCollection;// 收藏按钮
    public final LinearLayout llComment;// 评论按钮
    public final LinearLayout llContent; // 朋友圈内容与点赞区域
    /**
     * Found under R.id.ll_date; a separate view from rlDate, which is looked up under
     * R.id.rl_date.
     */
    public final LinearLayout llDate;// 时间
    public final LinearLayout llFansDensity;//粉丝团
    /**
     * Found under R.id.ll_fans_density2; a separate view from llFansDensity, and both are
     * required.
     */
    public final LinearLayout llFansDensity2;
    public final LinearLayout llLikesList; // 点赞列表区域
    public final LinearLayout llOperator; // 点赞,评论 区域
    public final LinearLayout llReport; // 举报/监督
    public final LinearLayout llThumb; // 点赞按钮
    public final LinearLayout llTitle; // 昵称和时间区域
    public final TextView locationTv; // 位置
    /**
     * Found under R.id.multi_praise_tv.
     */
    public final TextView multiPraiseTv;// 点赞列表
    public final TextView nickNameTv;// 名称
    public final TextView openTv;// 全文
    /**
     * Found under R.id.rl_content_below; the one RelativeLayout field, so the view under that id
     * must be a RelativeLayout or subclass.
     */
    public final RelativeLayout rlContentBelow;//内容下面的
    /**
     * Typed as LinearLayout, unlike rlContentBelow, so the view under R.id.rl_date must be a
     * LinearLayout or bind fails with ClassCastException.
     */
    public final LinearLayout rlDate; // 时间
    public final TextView timeTv; // 时间
    /**
     * Found under R.id.time_tv2; a separate view from timeTv.
     */
    public final TextView timeTv2; // 时间
    public final TextView tvComment;// 评论数量
    public final TextView tvDay; // 时间
    public final TextView tvFansDensity;//粉丝团
    /**
     * Found under R.id.tv_fans_density2; a separate view from tvFansDensity.
     */
    public final TextView tvFansDensity2;
    public final TextView tvLoadMore;// 评论加载不全显示点击更多 展示
    public final TextView tvMonth; // 时间
    public final TextView tvThumb;//点赞数量
    public final TextView tvYear; // 时间

    /**
     * Private, so within this class only bind creates instances, and only after every lookup has
     * returned non-null. Parameter order matches the field order; many neighbouring parameters
     * share a type, such as the runs of TextView and LinearLayout, so swapping two arguments still
     * compiles and silently binds the wrong view.
     */
    private MessageItemMainBinding(LinearLayout rootView, RoundedImageView avatarImg, HttpTextView bodyTv, MyListView commandListView, FrameLayout contentFl, TextView deleteTv, TextView deleteTv2, IntimateHidingBinding includeContent, IntimateHidingBinding includeContent1, CheckableImageView ivCollection, CheckableImageView ivComment, ImageView ivPrise, CheckableImageView ivReport, CheckableImageView ivReport2, CheckableImageView ivThumb, View lineV, LinearLayout llCollection, LinearLayout llComment, LinearLayout llContent, LinearLayout llDate, LinearLayout llFansDensity, LinearLayout llFansDensity2, LinearLayout llLikesList, LinearLayout llOperator, LinearLayout llReport, LinearLayout llThumb, LinearLayout llTitle, TextView locationTv, TextView multiPraiseTv, TextView nickNameTv, TextView openTv, RelativeLayout rlContentBelow, LinearLayout rlDate, TextView timeTv, TextView timeTv2, TextView tvComment, TextView tvDay, TextView tvFansDensity,
                                  TextView tvFansDensity2, TextView tvLoadMore, TextView tvMonth, TextView tvThumb, TextView tvYear) {
        // Each field is final, so this is its only assignment; the order of these lines has no
        // effect.
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.bodyTv = bodyTv;
        this.commandListView = commandListView;
        this.contentFl = contentFl;
        this.deleteTv = deleteTv;
        this.deleteTv2 = deleteTv2;
        this.includeContent = includeContent;
        this.includeContent1 = includeContent1;
        this.ivCollection = ivCollection;
        this.ivComment = ivComment;
        this.ivPrise = ivPrise;
        this.ivReport = ivReport;
        this.ivReport2 = ivReport2;
        this.ivThumb = ivThumb;
        this.lineV = lineV;
        this.llCollection = llCollection;
        this.llComment = llComment;
        this.llContent = llContent;
        this.llDate = llDate;
        this.llFansDensity = llFansDensity;
        this.llFansDensity2 = llFansDensity2;
        this.llLikesList = llLikesList;
        this.llOperator = llOperator;
        this.llReport = llReport;
        this.llThumb = llThumb;
        this.llTitle = llTitle;
        this.locationTv = locationTv;
        this.multiPraiseTv = multiPraiseTv;
        this.nickNameTv = nickNameTv;
        this.openTv = openTv;
        this.rlContentBelow = rlContentBelow;
        this.rlDate = rlDate;
        this.timeTv = timeTv;
        this.timeTv2 = timeTv2;
        this.tvComment = tvComment;
        this.tvDay = tvDay;
        this.tvFansDensity = tvFansDensity;
        this.tvFansDensity2 = tvFansDensity2;
        this.tvLoadMore = tvLoadMore;
        this.tvMonth = tvMonth;
        this.tvThumb = tvThumb;
        this.tvYear = tvYear;
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use LinearLayout methods
     * without a cast.
     */
    public LinearLayout getRootView() {
        return rootView;
    }
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. With no parent, LayoutInflater does not build
     * LayoutParams from the root element's layout attributes, so the caller must set them or add
     * the view somewhere that supplies defaults.
     */
    public static MessageItemMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must not be null, or parent.addView throws
     * NullPointerException. With a non-null parent and false, the tree gets LayoutParams from the
     * parent but is not added to it.
     */
    public static MessageItemMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; the parent
        // is passed only so its LayoutParams are generated, and adding the view is done explicitly
        // below.
        View root = inflater.inflate(R.layout.p_msg_item_main_body, parent, false);
        if (attachToParent) {
            // Adds root as the last child of parent, with the LayoutParams created during
            // inflation.
            parent.addView(root);
        }
        // Runs after any addView, so if bind throws for a missing id, root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * Tries each id in turn with findViewById on rootView, nesting one if per view so a null stops
     * the chain at once. id is updated before every lookup, so when a check fails it still holds
     * the failing id. For example, if avatar_img is found but body_tv is not, control leaves with
     * id equal to R.id.body_tv and the exception names that resource.
     */
    public static MessageItemMainBinding bind(View rootView) {
        // Declared outside the block so the throw after it can read the last id tried.
        int id;
        // Every successful path returns from inside this block; reaching its end means some lookup
        // returned null.
        missingId:
        {
            // findViewById searches rootView itself and its descendants and returns the first
            // match, so if an id occurs twice only the first view found is bound.
            id = R.id.avatar_img;
            // findViewById's generic return is cast at this assignment; a view of another class
            // under the id throws ClassCastException here, not the NullPointerException below.
            RoundedImageView avatarImg = rootView.findViewById(R.id.avatar_img);
            if (avatarImg != null) {
                id = R.id.body_tv;
                HttpTextView bodyTv = rootView.findViewById(R.id.body_tv);
                if (bodyTv != null) {
                    id = R.id.command_listView;
                    MyListView commandListView = rootView.findViewById(R.id.command_listView);
                    if (commandListView != null) {
                        id = R.id.content_fl;
                        FrameLayout contentFl = rootView.findViewById(R.id.content_fl);
                        if (contentFl != null) {
                            id = R.id.delete_tv;
                            TextView deleteTv = rootView.findViewById(R.id.delete_tv);
                            if (deleteTv != null) {
                                id = R.id.delete_tv2;
                                TextView deleteTv2 = rootView.findViewById(R.id.delete_tv2);
                                if (deleteTv2 != null) {
                                    id = R.id.include_content;
                                    // Looked up as a plain View because only the nested binding
                                    // below keeps it, not the view itself.
                                    View includeContent = rootView.findViewById(id);
                                    if (includeContent != null) {
                                        // The nested binding is built as soon as its view is
                                        // found, before the remaining lookups; it is held only in
                                        // this local, so if a later id is missing it is dropped
                                        // with the other locals.
                                        IntimateHidingBinding binIncludeContent = IntimateHidingBinding.bind(includeContent);
                                        id = R.id.include_content1;
                                        View includeContent1 = rootView.findViewById(id);
                                        if (includeContent1 != null) {
                                            // Built from the view under R.id.include_content1, so
                                            // it is a separate IntimateHidingBinding from the one
                                            // above.
                                            IntimateHidingBinding binIncludeContent1 = IntimateHidingBinding.bind(includeContent1);
                                            id = R.id.ivCollection;
                                            CheckableImageView ivCollection = rootView.findViewById(R.id.ivCollection);
                                            if (ivCollection != null) {
                                                id = R.id.ivComment;
                                                CheckableImageView ivComment = rootView.findViewById(R.id.ivComment);
                                                if (ivComment != null) {
                                                    id = R.id.iv_prise;
                                                    // Unlike the other icons, accepts any ImageView
                                                    // under R.id.iv_prise.
                                                    ImageView ivPrise = rootView.findViewById(R.id.iv_prise);
                                                    if (ivPrise != null) {
                                                        id = R.id.ivReport;
                                                        CheckableImageView ivReport = rootView.findViewById(R.id.ivReport);
                                                        if (ivReport != null) {
                                                            id = R.id.ivReport2;
                                                            CheckableImageView ivReport2 = rootView.findViewById(R.id.ivReport2);
                                                            if (ivReport2 != null) {
                                                                id = R.id.ivThumb;
                                                                CheckableImageView ivThumb = rootView.findViewById(R.id.ivThumb);
                                                                if (ivThumb != null) {
                                                                    id = R.id.line_v;
                                                                    // Typed as View, so this lookup cannot fail on
                                                                    // class, only on absence.
                                                                    View lineV = rootView.findViewById(R.id.line_v);
                                                                    if (lineV != null) {
                                                                        id = R.id.llCollection;
                                                                        LinearLayout llCollection = rootView.findViewById(R.id.llCollection);
                                                                        if (llCollection != null) {
                                                                            id = R.id.llComment;
                                                                            LinearLayout llComment = rootView.findViewById(R.id.llComment);
                                                                            if (llComment != null) {
                                                                                id = R.id.ll_content;
                                                                                LinearLayout llContent = rootView.findViewById(R.id.ll_content);
                                                                                if (llContent != null) {
                                                                                    id = R.id.ll_date;
                                                                                    LinearLayout llDate = rootView.findViewById(R.id.ll_date);
                                                                                    if (llDate != null) {
                                                                                        id = R.id.ll_fans_density;
                                                                                        LinearLayout llFansDensity = rootView.findViewById(R.id.ll_fans_density);
                                                                                        if (llFansDensity != null) {
                                                                                            id = R.id.ll_fans_density2;
                                                                                            LinearLayout llFansDensity2 = rootView.findViewById(R.id.ll_fans_density2);
                                                                                            if (llFansDensity2 != null) {
                                                                                                id = R.id.ll_likesList;
                                                                                                LinearLayout llLikesList = rootView.findViewById(R.id.ll_likesList);
                                                                                                if (llLikesList != null) {
                                                                                                    id = R.id.llOperator;
                                                                                                    LinearLayout llOperator = rootView.findViewById(R.id.llOperator);
                                                                                                    if (llOperator != null) {
                                                                                                        id = R.id.llReport;
                                                                                                        LinearLayout llReport = rootView.findViewById(R.id.llReport);
                                                                                                        if (llReport != null) {
                                                                                                            id = R.id.llThumb;
                                                                                                            LinearLayout llThumb = rootView.findViewById(R.id.llThumb);
                                                                                                            if (llThumb != null) {
                                                                                                                id = R.id.ll_title;
                                                                                                                LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
                                                                                                                if (llTitle != null) {
                                                                                                                    id = R.id.location_tv;
                                                                                                                    TextView locationTv = rootView.findViewById(R.id.location_tv);
                                                                                                                    if (locationTv != null) {
                                                                                                                        id = R.id.multi_praise_tv;
                                                                                                                        TextView multiPraiseTv = rootView.findViewById(R.id.multi_praise_tv);
                                                                                                                        if (multiPraiseTv != null) {
                                                                                                                            id = R.id.nick_name_tv;
                                                                                                                            TextView nickNameTv = rootView.findViewById(R.id.nick_name_tv);
                                                                                                                            if (nickNameTv != null) {
                                                                                                                                id = R.id.open_tv;
                                                                                                                                TextView openTv = rootView.findViewById(R.id.open_tv);
                                                                                                                                if (openTv != null) {
                                                                                                                                    id = R.id.rl_content_below;
                                                                                                                                    RelativeLayout rlContentBelow = rootView.findViewById(R.id.rl_content_below);
                                                                                                                                    if (rlContentBelow != null) {
                                                                                                                                        id = R.id.rl_date;
                                                                                                                                        // Typed as LinearLayout, so a RelativeLayout or
                                                                                                                                        // other class under R.id.rl_date fails here with
                                                                                                                                        // ClassCastException.
                                                                                                                                        LinearLayout rlDate = rootView.findViewById(R.id.rl_date);
                                                                                                                                        if (rlDate != null) {
                                                                                                                                            id = R.id.time_tv;
                                                                                                                                            TextView timeTv = rootView.findViewById(R.id.time_tv);
                                                                                                                                            if (timeTv != null) {
                                                                                                                                                id = R.id.time_tv2;
                                                                                                                                                TextView timeTv2 = rootView.findViewById(R.id.time_tv2);
                                                                                                                                                if (timeTv2 != null) {
                                                                                                                                                    id = R.id.tvComment;
                                                                                                                                                    TextView tvComment = rootView.findViewById(R.id.tvComment);
                                                                                                                                                    if (tvComment != null) {
                                                                                                                                                        id = R.id.tv_day;
                                                                                                                                                        TextView tvDay = rootView.findViewById(R.id.tv_day);
                                                                                                                                                        if (tvDay != null) {
                                                                                                                                                            id = R.id.tv_fans_density;
                                                                                                                                                            TextView tvFansDensity = rootView.findViewById(R.id.tv_fans_density);
                                                                                                                                                            if (tvFansDensity != null) {
                                                                                                                                                                id = R.id.tv_fans_density2;
                                                                                                                                                                TextView tvFansDensity2 = rootView.findViewById(R.id.tv_fans_density2);
                                                                                                                                                                if (tvFansDensity2 != null) {
                                                                                                                                                                    id = R.id.tvLoadMore;
                                                                                                                                                                    TextView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
                                                                                                                                                                    if (tvLoadMore != null) {
                                                                                                                                                                        id = R.id.tv_month;
                                                                                                                                                                        TextView tvMonth = rootView.findViewById(R.id.tv_month);
                                                                                                                                                                        if (tvMonth != null) {
                                                                                                                                                                            id = R.id.tvThumb;
                                                                                                                                                                            TextView tvThumb = rootView.findViewById(R.id.tvThumb);
                                                                                                                                                                            if (tvThumb != null) {
                                                                                                                                                                                id = R.id.tv_year;
                                                                                                                                                                                TextView tvYear = rootView.findViewById(R.id.tv_year);
                                                                                                                                                                                if (tvYear != null) {
                                                                                                                                                                                    // Reached only when all 42 lookups succeeded. The
                                                                                                                                                                                    // cast requires the root of the inflated layout to
                                                                                                                                                                                    // be a LinearLayout, and is checked only after every
                                                                                                                                                                                    // lookup, so a wrong root class shows up as
                                                                                                                                                                                    // ClassCastException here. Arguments must follow the
                                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                                    return new MessageItemMainBinding((LinearLayout) rootView, avatarImg, bodyTv, commandListView, contentFl, deleteTv, deleteTv2, binIncludeContent, binIncludeContent1, ivCollection, ivComment, ivPrise, ivReport, ivReport2, ivThumb, lineV, llCollection, llComment, llContent, llDate, llFansDensity, llFansDensity2, llLikesList, llOperator, llReport, llThumb, llTitle, locationTv, multiPraiseTv, nickNameTv, openTv, rlContentBelow, rlDate, timeTv, timeTv2, tvComment, tvDay, tvFansDensity, tvFansDensity2, tvLoadMore, tvMonth, tvThumb, tvYear);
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
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its full package:type/entry name, so the message names the exact missing id. A missing
        // view surfaces as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
