/*
 * Shows the current user's contact labels in a RecyclerView grid, fed through the base fragment's
 * setData. A refresh fetches labels from the server, saves them into LabelDao for the logged-in
 * user, shows them, then reloads the list from LabelDao, so the list finally shown comes from the
 * DAO. Tapping a label opens CreateLabelActivity for editing, and the extra grid item opens it for
 * creation. A long press marks a label so its delete icon shows, and deletion goes to the server
 * first, removing the local row only after it succeeds. Activity results with request code 1
 * trigger a reload from LabelDao.
 */
package com.sk.weichat.ui.contacts.label;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.dao.LabelDao;
import com.sk.weichat.bean.Label;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseFragment2;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.KeyboardUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LabelListFragment extends BaseFragment2 {

    /**
     * Rows shown by the grid; refreshLabels replaces them with the DAO's list, and the bind and
     * click handlers read them by position.
     */
    private List<Label> labels;

    /**
     * Group ids of long-pressed labels, used as a set with the same id as key and value; a label
     * whose id is present shows its delete icon on bind.
     */
    private Map<String, String> selectedGroupIds = new HashMap<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createLabelViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        bindLabelViewHolder(viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateOtherViewHolder(ViewGroup parent) {
        return createOtherViewHolder(parent);
    }

    @Override
    public void onBindOtherViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        bindOtherViewHolder(viewHolder, position);
    }

    /**
     * Ignores requestCode and always fetches from the server; the list only changes if that
     * request succeeds.
     */
    @Override
    public void onRefresh(int requestCode) {
        loadLabels();
    }

    public LabelViewHolder createLabelViewHolder(ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.item_label_grid, parent, false);
        return new LabelViewHolder(view);
    }

    public LabelViewHolder createOtherViewHolder(ViewGroup parent) {
        View view = this.inflater.inflate(R.layout.item_other_label_grid, parent, false);
        return new LabelViewHolder(view);
    }

    /**
     * Positions index straight into labels, so this list must match what the adapter was given
     * through setData.
     */
    public void bindLabelViewHolder(LabelViewHolder viewHolder, int position) {
        Label label = labels.get(position);
        if (label != null) {
            // userIdList holds a JSON array of member ids; a two-id array shows the group name
            // followed by (2), and a null parse result shows (0).
            List<String> list = com.alibaba.fastjson.JSON.parseArray(label.getUserIdList(), String.class);
            if (list != null) {
                viewHolder.nameText.setText(label.getGroupName() + "(" + list.size() + ")");
            } else {
                viewHolder.nameText.setText(label.getGroupName() + "(0)");
            }

        }
        // The name chip gets the theme colour tint on every row, null entries included.
        ViewCompat.setBackgroundTintList(viewHolder.nameText, ColorStateList.valueOf(ThemeHelper.getInstance(requireActivity()).getThemeColor()));
        // A null entry acts as an add button: its icon starts creation instead of editing.
        if (label == null) {
            ViewCompat.setBackgroundTintList(viewHolder.iconView, ColorStateList.valueOf(ThemeHelper.getInstance(requireActivity()).getThemeColor()));
            viewHolder.iconView.setOnClickListener(v -> onOtherLabelClick(v));
        } else {
            //显示删除图标
            viewHolder.deleteIcon.setVisibility(selectedGroupIds.containsKey(label.getGroupId()) ? View.VISIBLE : View.GONE);
            // The lambdas capture position at bind time, so tap edits, long press toggles
            // selection and the delete icon removes the label at that position.
            viewHolder.nameText.setOnClickListener(v -> onLabelClick(position, viewHolder, v));
            viewHolder.nameText.setOnLongClickListener(v -> toggleSelection(label, v));
            viewHolder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, viewHolder, v));
        }
    }

    /**
     * Calls the hosting activity's startActivityForResult, so the result with code 1 goes to the
     * activity and not to this fragment's onActivityResult.
     */
    private void onOtherLabelClick(View v) {
        Intent intent = new Intent(requireActivity(), CreateLabelActivity.class);
        intent.putExtra("isEditLabel", false);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Opens the editor, then hides this row's delete icon.
     */
    private void onLabelClick(int position, LabelViewHolder viewHolder, View v) {
        this.openEditLabel(v, position);
        viewHolder.deleteIcon.setVisibility(viewHolder.deleteIcon.getVisibility() == View.VISIBLE ? View.GONE : View.GONE);
    }

    /**
     * Returning true consumes the long press, so the tap listener does not also fire; after
     * updating the set it calls configureWindowLabels.
     */
    private boolean toggleSelection(Label label, View v) {
        if (selectedGroupIds.containsKey(label.getGroupId())) {
            selectedGroupIds.remove(label.getGroupId());
        } else {
            selectedGroupIds.put(label.getGroupId(), label.getGroupId());
        }
        configureWindowLabels();
        return true;
    }

    /**
     * Sends the delete request for the label at this position and hides the icon at once, before
     * the server answers.
     */
    private void onDeleteClick(int position, LabelViewHolder viewHolder, View v) {
        this.deleteLabel(position);
        viewHolder.deleteIcon.setVisibility(viewHolder.deleteIcon.getVisibility() == View.VISIBLE ? View.GONE : View.GONE);
    }

    public void bindOtherViewHolder(LabelViewHolder viewHolder, int position) {
        ViewCompat.setBackgroundTintList(viewHolder.iconView, ColorStateList.valueOf(ThemeHelper.getInstance(requireActivity()).getThemeColor()));
        viewHolder.iconView.setOnClickListener(v -> startCreateLabel(v));
    }

    /**
     * Uses the fragment's own startActivityForResult, so onActivityResult below receives request
     * code 1 and reloads the list.
     */
    private void startCreateLabel(View v) {
        Intent intent = new Intent(requireActivity(), CreateLabelActivity.class);
        intent.putExtra("isEditLabel", false);
        startActivityForResult(intent, 1);
    }

    public void openEditLabel(View v, int position) {
        // The editor opens only when KeyboardUtil.isClickAllowed accepts the click.
        if (KeyboardUtil.isClickAllowed(v)) {
            // A null entry at this position opens nothing.
            Label label = labels.get(position);
            if (label != null) {
                Intent intent = new Intent(requireActivity(), CreateLabelActivity.class);
                intent.putExtra("isEditLabel", true);
                intent.putExtra("labelId", label.getGroupId());
                startActivityForResult(intent, 1);
            }
        }
    }

    public void deleteLabel(final int position) {
        Label label = labels.get(position);
        this.deleteLabelOnServer(label);
    }

    /**
     * Shows the loading dialog for the request; both the error path and the response handler
     * dismiss it.
     */
    private void deleteLabelOnServer(final Label label) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", label.getGroupId());
        LoadingHelper.show(requireActivity());
        HttpManager.get().url(coreManager.getConfig().labelDeleteUrl).params(params).build().execute(new ObjectCallback<Label>(Label.class) {

            @Override
            public void onResponse(ObjectResult<Label> o) throws Exception {
                handleDeleteResult(o);
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
            }

            public void handleDeleteResult(ObjectResult<Label> result) {
                LoadingHelper.dismiss();
                // Only result code 1 counts as success: the label is then removed from LabelDao
                // for the current user and the list is rebuilt from the DAO. Other codes leave
                // local data as it was.
                if (result.getResultCode() == 1) {
                    LabelDao.getInstance().deleteLabel(LabelListFragment.this.coreManager.getSelf().getUserId(), label.getGroupId());
                    refreshLabels();
                }
            }
        });
    }

    private void loadLabels() {
        // The list request sends no parameters.
        HashMap<String, String> params = new HashMap();
        HttpManager.get().url(coreManager.getConfig().labelListUrl).params(params).build().execute(new ArrayCallback<Label>(Label.class) {

            @Override
            public void onResponse(ArrayResult<Label> o) throws Exception {
                handleLabelsResult(o);
            }

            // Failures are ignored, leaving the current list on screen.
            @Override
            public void onError(Call call, Exception e) {
            }

            public void handleLabelsResult(ArrayResult<Label> result) {
                // A success code with null data is treated like a failure.
                if (result.getResultCode() == 1 && result.getData() != null) {
                    final List<Label> labels = result.getData();
                    // Saves the server list under the current user id and shows it, then
                    // refreshLabels replaces it with the DAO's copy.
                    LabelDao.getInstance().saveLabels(LabelListFragment.this.coreManager.getSelf().getUserId(), labels);
                    LabelListFragment.this.setData(labels);
                    refreshLabels();
                }
            }
        });
    }

    private void refreshLabels() {
        // Empties the previous list object before the new one replaces it, so any holder of the
        // old reference sees an empty list.
        if (this.labels != null) {
            this.labels.clear();
        }
        this.labels = LabelDao.getInstance().getAllLabels(coreManager.getSelf().getUserId());
        setData(this.labels);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled and the result code is not checked, so a cancelled editor
        // also triggers a reload.
        if (requestCode == 1) {
            refreshLabels();
        }
    }

    /**
     * Shared by both grid item layouts; a view id absent from the inflated layout leaves its field
     * null.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {

        ImageView deleteIcon;
        TextView nameText;
        ImageView iconView;

        LabelViewHolder(View convertView) {
            super(convertView);
            this.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete_label);
            this.nameText = (TextView) convertView.findViewById(R.id.tv_label);
            this.iconView = (ImageView) convertView.findViewById(R.id.iv_label);
        }
    }
}
